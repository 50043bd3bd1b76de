/*
 * Creates a BaseFragment with an empty arguments Bundle and adds nothing of its own.
 */
package com.fenradex.others.ui.fragment;

import android.os.Bundle;

public class EmptyFragment extends BaseFragment{
    public static EmptyFragment newInstance() {
        Bundle args = new Bundle();

        EmptyFragment fragment = new EmptyFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
