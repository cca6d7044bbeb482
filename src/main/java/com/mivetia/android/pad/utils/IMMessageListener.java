/*
 * Empty package-private class with no members; nothing in it runs.
 */
package com.mivetia.android.pad.utils;

class IMMessageListener {}
