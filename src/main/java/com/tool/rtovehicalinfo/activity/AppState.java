/*
 * Both back hooks route through reset, so anything that must be cleared on leaving belongs in
 * reset alone.
 */
package com.tool.rtovehicalinfo.activity;

/**
 * Back-press hook the screens call before leaving through DialogUtils. No screen keeps state
 * that must be dropped on leaving, so there is nothing to reset.
 */
public class AppState {

    public static void reset() {
    }

    public static void onBack() {
        reset();
    }

    public static void onBackNavigation() {
        reset();
    }
}
