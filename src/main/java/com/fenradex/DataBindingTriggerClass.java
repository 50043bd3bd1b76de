/*
 * Empty class whose only purpose is the @BindingBuildInfo annotation for data binding.
 */
package com.fenradex;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
