/*
 * Gives each screen a shared set of LiveData channels for loading, error, message and status, plus
 * helpers that post to them from any thread. It also picks a stored location, preferring the GPS
 * fix over the user-set one.
 */
package app.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util.AppContext;

import com.raltarex.db.entities.Location;

public class BaseViewModel extends ViewModel {

    public LifecycleOwner owner;

    public MutableLiveData<Boolean> loadingSource;
    public LiveData<Boolean> loadingData;

    public MutableLiveData<String> errorLiveData;
    public MutableLiveData<String> messageSource;
    public LiveData<String> messageData;

    public MutableLiveData<Integer> statusLiveData;

    public BaseViewModel(@NonNull LifecycleOwner owner) {
        this.owner = owner;
        // One object is used for both fields: observers read it through the read-only LiveData
        // type, while the model writes through the mutable one. messageData works the same way.
        loadingData = loadingSource = new MutableLiveData<>();
        errorLiveData = new MutableLiveData<>();
        messageData = messageSource = new MutableLiveData<>();
        statusLiveData = new MutableLiveData<>();
    }

    public Location getLocation(){
        // The user location is read only when no GPS location exists, so null is returned when
        // neither is stored.
        Location location = AppContext.getInstance().getLocationDao().getGpsLocation();
        if (location == null) {
            location = AppContext.getInstance().getLocationDao().getUserLocation();
        }
        return location;
    }

    public void resetStatus(){
        // postValue delivers later on the main thread, so this can be called off the main thread.
        // If several posts happen before delivery, only the last value reaches observers.
        loadingSource.postValue(false);
        // A null error is not just a clear: errorObserver in BaseVmFragment treats it as a request
        // to dismiss loading.
        errorLiveData.postValue(null);
    }

    public void showLoading(){
        loadingSource.postValue(true);
    }

    public void dismissLoading(){
        loadingSource.postValue(false);
    }

    public void showError(String errorMsg){
        errorLiveData.postValue(errorMsg);
    }

    public void showMessage(String msg){
        messageSource.postValue(msg);
    }
}
