/*
 * Concrete My Studio binding that adds no views or logic, passing both constructor arguments
 * straight to MyStudioBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of fragment_my_studio. */
public class FragmentMyStudioBinding extends MyStudioBinding {

    public FragmentMyStudioBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
