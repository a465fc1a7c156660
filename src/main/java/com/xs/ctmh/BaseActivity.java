/*
 * Base activity for the app's screens. Its constructor registers a CompatStateProvider under the
 * "androidx:appcompat" saved-state key and adds a ContextReadyListener. After the superclass
 * onCreate runs, onCreate calls d() on the object that k_2.a.a returns for this activity.
 */
package com.xs.ctmh;

import android.os.Bundle;

import savedstate.CompatStateProvider;

import com.gyf.immersionbar.f;
import com.gyf.immersionbar.k_2;

import compat.CompatActivity;
import compat.ContextReadyListener;

import kotlin.jvm.internal.Intrinsics;

public class BaseActivity extends CompatActivity {
    public BaseActivity() {
        savedStateController.registry
                .register("androidx:appcompat", new CompatStateProvider(this));
        addContextReadyListener(new ContextReadyListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f immersionBar = k_2.a.a(this);
        Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
        immersionBar.d();
    }
}
