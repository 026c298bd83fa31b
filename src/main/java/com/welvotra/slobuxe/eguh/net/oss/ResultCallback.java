package com.welvotra.slobuxe.eguh.net.oss;

public interface ResultCallback<T> {
    void onResult(T result);
}
