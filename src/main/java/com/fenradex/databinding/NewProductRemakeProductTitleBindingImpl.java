/*
 * Keeps the product-title views in step with four flows on NewProductRemakeViewModel: error text,
 * a max-length flag, the title text and a letter counter. Each flow is registered in its own
 * observable slot, 0 to 3. A change reported through onFieldChange sets one dirty bit,
 * setViewModel sets 0x10 and invalidateAll sets 0x20. requestRebind then schedules
 * executeBindings, which re-reads and writes only the views whose mask matches. Text typed into
 * titleET travels back through the inverse listener into the title flow, closing the two-way loop.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenradex.R;
import com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation.NewProductRemakeViewModel;
import com.fenradex.library.fontView.EditTextInterRegular;
import com.fenradex.library.fontView.TextViewInterMedium;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.divider.MaterialDivider;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public class NewProductRemakeProductTitleBindingImpl extends NewProductRemakeProductTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These views carry an id but no binding expression. Indexes 4 and 5 place them in the
    // bindings array after the root (0) and the three expression-bound views (1 to 3).
    sViewsWithIds.put(R.id.titleTV, 4);
    sViewsWithIds.put(R.id.divider, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  // Two-way binding: pushes the edited title text back into the view model
  private InverseBindingListener titleETandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads the current text and writes it into the title flow of whichever model is set when
      // the listener fires; with no model or no flow, the edit is dropped.
      String titleETandroidTextAttr = TextViewBindingAdapter.getTextString(titleET);
      NewProductRemakeViewModel viewModel = mViewModel;
      if (viewModel != null) {
        MutableStateFlow<String> productTitle = viewModel.getProductTitle();
        if (productTitle != null) {
          productTitle.setValue(titleETandroidTextAttr);
        }
      }
    }
  };
  /**
   * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x20. Bits:
   * 0x1 error flow, 0x2 max-length flow, 0x4 title flow, 0x8 counter flow, 0x10 view model
   * replaced, 0x20 full refresh.
   */
  private long mDirtyFlags = -1L;

  public NewProductRemakeProductTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 is the root layout, 1 titleET, 2 counterTV, 3 errorTV, 4 titleTV, 5 divider,
    // matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private NewProductRemakeProductTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 reserves the observable slots that executeBindings fills with the four flows.
    super(bindingComponent, root, 4
        , (TextViewInterMedium) bindings[2]
        , (MaterialDivider) bindings[5]
        , (TextViewInterRegular) bindings[3]
        , (EditTextInterRegular) bindings[1]
        , (TextViewInterSemibold) bindings[4]
        );
    // Clears the lookup tags on the expression-bound views; setRootTag then marks the root as
    // belonging to this binding.
    this.counterTV.setTag(null);
    this.errorTV.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleET.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass, which also attaches the text watcher; nothing is written
    // to the views here.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x20 alone is enough: every mask checked in
        // executeBindings includes it, so each block reruns and the text watcher is reattached.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending while any bit is set, including bits set after one pass and before the
        // next scheduled pass.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 39 is routed to the view model; any other id returns false, so the caller knows
    // nothing was set.
    if (39 == variableId) {
      setViewModel((NewProductRemakeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NewProductRemakeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x10 is in every flow mask, so all four flows are re-read and their registrations move
        // to the new model, or are dropped when it is null. notifyPropertyChanged tells observers
        // of this binding about the new variable.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number passed to updateStateFlowRegistration; an unknown slot
    // returns false and no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelProductTitleError((StateFlow<String>) object, fieldId);
      case 1 :
        return onChangeViewModelIsTitleMaxLengthExceeded((StateFlow<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelProductTitle((MutableStateFlow<String>) object, fieldId);
      case 3 :
        return onChangeViewModelProductTitleLetterCounter((StateFlow<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelProductTitleError(StateFlow<String> ViewModelProductTitleError, int fieldId) {
    // Only a change reported with fieldId 0 counts: it sets this flow's bit, and returning true
    // lets the base class schedule a rebind. The other three handlers follow the same pattern,
    // each with its own bit.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsTitleMaxLengthExceeded(StateFlow<Boolean> ViewModelIsTitleMaxLengthExceeded, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelProductTitle(MutableStateFlow<String> ViewModelProductTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelProductTitleLetterCounter(StateFlow<String> ViewModelProductTitleLetterCounter, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot and clears the flags under the lock, so a flow change that lands mid-pass
      // sets a fresh bit and triggers another pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String ViewModelProductTitleLetterCounterGetValue = null;
    java.lang.String ViewModelProductTitleErrorGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsTitleMaxLengthExceededGetValue = false;
    int counterTVTextColor = 0;
    NewProductRemakeViewModel viewModel = mViewModel;
    java.lang.String ViewModelProductTitleGetValue = null;
    int ViewModelProductTitleErrorGetValueIsNotNullViewVISIBLEViewViewGONE = 0;
    boolean ViewModelProductTitleErrorGetValueIsNotNull = false;

    // 0x3f is the union of all six bits. With a null model every flow stays null: the texts are
    // set to null, the error is hidden and the counter gets its non-exceeded color.
    if ((dirtyFlags & 0x3fL) != 0) {

        // 0x31 means full refresh, model change or error change. Example: the error flow emits,
        // onFieldChange sets 0x1, and only this block and the errorTV writes run.
        if ((dirtyFlags & 0x31L) != 0) {
            StateFlow<String> ViewModelProductTitleError = null;
            if (viewModel != null) {
                ViewModelProductTitleError = viewModel.getProductTitleError();
            }
            // Registering on every run moves the listener to whichever flow the current model
            // returns; a null flow drops this slot's registration.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelProductTitleError);

            if (ViewModelProductTitleError != null) {
                ViewModelProductTitleErrorGetValue = ViewModelProductTitleError.getValue();
            }

            ViewModelProductTitleErrorGetValueIsNotNull = (ViewModelProductTitleErrorGetValue) != (null);

            if((dirtyFlags & 0x31L) != 0) {
                if(ViewModelProductTitleErrorGetValueIsNotNull) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }

            // The error text is shown only while an error value is present
            ViewModelProductTitleErrorGetValueIsNotNullViewVISIBLEViewViewGONE = ((ViewModelProductTitleErrorGetValueIsNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            StateFlow<Boolean> ViewModelIsTitleMaxLengthExceeded = null;
            if (viewModel != null) {
                ViewModelIsTitleMaxLengthExceeded = viewModel.isTitleMaxLengthExceeded();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, ViewModelIsTitleMaxLengthExceeded);

            if (ViewModelIsTitleMaxLengthExceeded != null) {
                // safeUnbox turns a null Boolean into false, so a missing value keeps the
                // non-exceeded color.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsTitleMaxLengthExceededGetValue = ViewDataBinding.safeUnbox(ViewModelIsTitleMaxLengthExceeded.getValue());
            }

            if((dirtyFlags & 0x32L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsTitleMaxLengthExceededGetValue) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Counter turns red once the title exceeds its maximum length
            counterTVTextColor = getColorFromResource(counterTV, androidxDatabindingViewDataBindingSafeUnboxViewModelIsTitleMaxLengthExceededGetValue ? R.color._C13514 : R.color._A7A7A7);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            MutableStateFlow<String> ViewModelProductTitle = null;
            if (viewModel != null) {
                ViewModelProductTitle = viewModel.getProductTitle();
            }
            // Slot 2 holds the same flow the inverse listener writes to, so a typed edit also
            // comes back here as a change with bit 0x4.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, ViewModelProductTitle);

            if (ViewModelProductTitle != null) {
                ViewModelProductTitleGetValue = ViewModelProductTitle.getValue();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            StateFlow<String> ViewModelProductTitleLetterCounter = null;
            if (viewModel != null) {
                ViewModelProductTitleLetterCounter = viewModel.getProductTitleLetterCounter();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, ViewModelProductTitleLetterCounter);

            if (ViewModelProductTitleLetterCounter != null) {
                ViewModelProductTitleLetterCounterGetValue = ViewModelProductTitleLetterCounter.getValue();
            }
        }
    }

    if ((dirtyFlags & 0x38L) != 0) {
        // Views are written only after all values are read, each under the same mask that produced
        // its value, so views whose inputs did not change are left alone.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counterTV, ViewModelProductTitleLetterCounterGetValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        this.counterTV.setTextColor(counterTVTextColor);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorTV, ViewModelProductTitleErrorGetValue);
        this.errorTV.setVisibility(ViewModelProductTitleErrorGetValueIsNotNullViewVISIBLEViewViewGONE);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        // The adapter skips the write when the text already matches, so echoing the user's own
        // edit back does not reset the text or loop.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleET, ViewModelProductTitleGetValue);
    }
    if ((dirtyFlags & 0x20L) != 0) {
        // Runs only under 0x20, that is on the first pass and after invalidateAll, not on a plain
        // model change. No reattachment is needed then, because the listener reads mViewModel when
        // it fires.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleETandroidTextAttrChanged);
    }
  }
}
