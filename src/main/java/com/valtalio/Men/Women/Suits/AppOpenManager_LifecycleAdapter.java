/*
 * Passes lifecycle events from an owner to the wrapped AppOpenManager and calls its onStart only
 * for a specific ON_START event. The catch-all pass and every other event do nothing.
 */
package com.valtalio.Men.Women.Suits;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    final AppOpenManager receiver;

    AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.receiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event != Lifecycle.Event.ON_START) {
            return;
        }
        // When a logger is given, it must approve onStart before it runs; a refusal skips the
        // call, and with no logger the call always happens.
        if (hasLogger && !logger.approveCall("onStart", 1)) {
            return;
        }
        this.receiver.onStart();
    }
}
