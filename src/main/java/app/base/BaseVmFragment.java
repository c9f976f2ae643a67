/*
 * Inflates a fragment's view binding by reflection from its first type argument, then links the
 * view model's LiveData to the fragment's loading, error and toast helpers. It calls the setup
 * hooks in a fixed order: view model and observers first, then initView, initData and
 * initListener. This lets those hooks use viewModel and binding.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.ui.BaseFragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import viewinit.ViewInitializer;

import androidx.viewbinding.ViewBinding;

public abstract class BaseVmFragment<VB extends ViewBinding,VM extends BaseViewModel> extends BaseFragment implements ViewInitializer {

    public VB binding;
    public VM viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Type genericSuperclass = getClass().getGenericSuperclass();
        // This requires the concrete fragment to extend this class directly with real type
        // arguments, as in HomeFragment extends BaseVmFragment<FragmentHomeBinding,
        // HomeViewModel>. Otherwise the superclass is not a ParameterizedType.
        Class<VB> bindingClass = (Class<VB>) ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
        try {
            // Generated binding classes expose a static inflate(LayoutInflater, ViewGroup,
            // boolean), so it is invoked with a null receiver. attachToParent is false because the
            // framework attaches the returned root.
            Method m = bindingClass.getDeclaredMethod("inflate",LayoutInflater.class, ViewGroup.class,boolean.class);
            binding = (VB)m.invoke(null,getLayoutInflater(),container,false);
            observeData();
            initView();
            initData();
            initListener();
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        return binding.getRoot();
    }

    public final void observeData() {
        viewModel = createViewModel();
        // Observing with the view's lifecycle owner removes these observers when the view is
        // destroyed, so a re-created view registers fresh ones.
        viewModel.loadingData.observe(getViewLifecycleOwner(), loadingObserver);
        viewModel.errorLiveData.observe(getViewLifecycleOwner(), errorObserver);
        viewModel.messageData.observe(getViewLifecycleOwner(), messageObserver);
    }

    public Observer<Boolean> loadingObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean aBoolean) {
            if(aBoolean)showLoading();
            else dismissLoading();
        }
    };

    public Observer<String> errorObserver = new Observer<String>() {
        @Override
        public void onChanged(String msg) {
            // A non-null error is shown in the loading-message dialog, and null dismisses the
            // loading dialog.
            if(msg != null){
                showLoadingMessage(msg);
            }else{
                dismissLoading();
            }
        }
    };

    public Observer<String> messageObserver = new Observer<String>() {
        @Override
        public void onChanged(String msg) {
           showToast(msg);
        }
    };

    public abstract VM createViewModel();

}
