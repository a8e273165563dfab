package com.lantato.wheelslots;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
