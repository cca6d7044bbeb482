// Replacement for RxCache's EvictDynamicKey: drops only the cached result of the call's DynamicKey.
package io.rx_cache2;

public class EvictDynamicKey extends EvictProvider {
    public EvictDynamicKey(boolean evict) {
        super(evict);
    }
}
