// Stand-in for the Agora RTM SDK: a plain stand-in that lets the code run here (no real network;
// channels and peers live in this process, see RtmClient).
package io.agora.rtm;

public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFailure(ErrorInfo errorInfo);
}
