package com.selvolio.boy;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
