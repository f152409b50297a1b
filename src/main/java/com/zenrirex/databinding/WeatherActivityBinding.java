/*
 * Keeps the weather screen's views in step with a CourseDetailViewModel. Each of the view model's
 * nine observables owns one bit in dirtyFlags, and a newly set view model owns another.
 * onFieldChange sets the bit for an observable that changed. executeBindings takes and clears all
 * bits in one step, re-reads and re-registers only the groups whose masks match, then pushes text,
 * visibility, the button's enabled state and its click listener to the views. hasPendingBindings
 * reports whether any bit is still waiting. Every access to the flag field holds the instance
 * lock, so changes can be flagged from other threads while a pass runs.
 */
package com.zenrirex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zenrirex.BR;
import com.zenrirex.R;
import com.zenrirex.listener.view.WeatherViewListener;
import com.zenrirex.viewmodel.CourseDetailViewModel;

public class WeatherActivityBinding extends DataBindingBase implements WeatherViewListener {

    /**
     * Static table from layout view ids to integer indices, filled once when the class is loaded.
     */
    private static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tv_city, 11);
        sViewIds.put(R.id.tv_city_id, 12);
        sViewIds.put(R.id.tv_temp, 13);
        sViewIds.put(R.id.tv_tilde, 14);
        sViewIds.put(R.id.tv_weather, 15);
        sViewIds.put(R.id.tv_time, 16);
    }

    /**
     * Listener attached to the button only in a pass where bit 0x400 is set.
     */
    private View.OnClickListener callback;
    /**
     * Pending-change bits. 0x1 through 0x100 belong to the nine observables in the order of
     * onFieldChange's cases: loading, city name, city id, temp, tilde, time visible, weather,
     * weather visible and time. 0x200 marks a new view model reference, and 0x400 is part of every
     * group mask.
     */
    private long dirtyFlags;

    public WeatherActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }


    /**
     * Stores the view model and sets 0x200. Every group mask in executeBindings contains 0x200, so
     * the next pass re-reads and registers all nine observables. For example, 0x200 & 0x602 is
     * nonzero, so the city name text is refreshed even though it did not change by itself.
     */
    public void setViewModel(CourseDetailViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch( localFieldId ) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCityName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCityId((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTemp((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelTilde((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelTimeVisible((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelWeather((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelWeatherVisible((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows the same rule. Only a BR._all notification, which
     * ObservableField and ObservableBoolean send when their value is set, marks that observable's
     * bit and returns true. Any other field id leaves the flags untouched and returns false.
     */
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityName(ObservableField<String> ViewModelCityName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityId(ObservableField<String> ViewModelCityId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemp(ObservableField<String> ViewModelTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTilde(ObservableField<String> ViewModelTilde, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeVisible(ObservableBoolean ViewModelTimeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeather(ObservableField<String> ViewModelWeather, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeatherVisible(ObservableBoolean ViewModelWeatherVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(ObservableField<String> ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under one lock. A change flagged while this pass runs
        // therefore sets a fresh bit for the next pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from one reference. With a null model
        // every value below keeps its default: null text and false flags.
        CourseDetailViewModel viewModel = mViewModel;
        ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        boolean notViewModelLoadingGet = false;
        int viewModelLoadingGetViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelCityName = null;
        java.lang.String viewModelCityNameGet = null;
        ObservableField<String> viewModelCityId = null;
        java.lang.String viewModelCityIdGet = null;
        ObservableField<String> viewModelTemp = null;
        java.lang.String viewModelTempGet = null;
        ObservableField<String> viewModelTilde = null;
        java.lang.String viewModelTildeGet = null;
        ObservableBoolean viewModelTimeVisible = null;
        boolean viewModelTimeVisibleGet = false;
        int viewModelTimeVisibleRead = 0;
        ObservableField<String> viewModelWeather = null;
        java.lang.String viewModelWeatherGet = null;
        ObservableBoolean viewModelWeatherVisible = null;
        boolean viewModelWeatherVisibleGet = false;
        int viewModelWeatherVisibleRead = 0;
        ObservableField<String> viewModelTime = null;
        java.lang.String viewModelTimeGet = null;

        // 0x7ff covers the nine observable bits plus 0x200 and 0x400. Each inner group runs when
        // its own bit, 0x200 or 0x400 is set. Example: if only the city name changed, the flags
        // are 0x2, so only the 0x602 group re-reads cityName and only mboundView4's text is reset.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Registering under id 0 routes later changes of this observable to case 0 of
                // onFieldChange. The call is made before the value is read and also when the model
                // is null.
                updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
                if ((dirtyFlags & 0x601L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    } else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read !viewModel.loading.get()
                notViewModelLoadingGet = !viewModelLoadingGet;
                // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                viewModelLoadingGetViewVISIBLEViewGONE = viewModelLoadingGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityName
                        viewModelCityName = viewModel.cityName;
                    }
                    // Each group follows the same pattern: register under the group's id, then
                    // read the value only if the observable exists, otherwise leave the value
                    // null.
                    updateRegistration(1, viewModelCityName);

                if (viewModelCityName != null) {
                    // read viewModel.cityName.get()
                    viewModelCityNameGet = viewModelCityName.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityId
                        viewModelCityId = viewModel.cityId;
                    }
                    updateRegistration(2, viewModelCityId);

                if (viewModelCityId != null) {
                    // read viewModel.cityId.get()
                    viewModelCityIdGet = viewModelCityId.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.temp
                        viewModelTemp = viewModel.temp;
                    }
                    updateRegistration(3, viewModelTemp);

                if (viewModelTemp != null) {
                    // read viewModel.temp.get()
                    viewModelTempGet = viewModelTemp.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tilde
                        viewModelTilde = viewModel.tilde;
                    }
                    updateRegistration(4, viewModelTilde);

                if (viewModelTilde != null) {
                    // read viewModel.tilde.get()
                    viewModelTildeGet = viewModelTilde.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeVisible
                        viewModelTimeVisible = viewModel.timeVisible;
                    }
                    updateRegistration(5, viewModelTimeVisible);


                if (viewModelTimeVisible != null) {
                    // read viewModel.timeVisible.get()
                    viewModelTimeVisibleGet = viewModelTimeVisible.get();
                }
                if((dirtyFlags & 0x620L) != 0) {
                    if((viewModelTimeVisibleGet)) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.timeVisible.get() ? View.VISIBLE : View.GONE
                    viewModelTimeVisibleRead = (viewModelTimeVisibleGet) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weather
                        viewModelWeather = viewModel.weather;
                    }
                    updateRegistration(6, viewModelWeather);

                if (viewModelWeather != null) {
                    // read viewModel.weather.get()
                    viewModelWeatherGet = viewModelWeather.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weatherVisible
                        viewModelWeatherVisible = viewModel.weatherVisible;
                    }
                    updateRegistration(7, viewModelWeatherVisible);

                if (viewModelWeatherVisible != null) {
                    // read viewModel.weatherVisible.get()
                    viewModelWeatherVisibleGet = viewModelWeatherVisible.get();
                }
            if ((dirtyFlags & 0x680L) != 0) {
                if(viewModelWeatherVisibleGet) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }


                    // read viewModel.weatherVisible.get() ? View.VISIBLE : View.GONE
                    viewModelWeatherVisibleRead = (viewModelWeatherVisibleGet) ? View.VISIBLE : View.GONE;
                }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                    }
                    // Id 8 matches case 8 of onFieldChange; the value read here becomes
                    // mboundView10's text further down.
                    updateRegistration(8, viewModelTime);

                if (viewModelTime != null) {
                    // read viewModel.time.get()
                    viewModelTimeGet = viewModelTime.get();
                }
            }
        }

        // While loading, the button is disabled and the loading view is shown. Otherwise the
        // button is enabled and the loading view is GONE. A null model reads as not loading, which
        // gives the second case.
        if ((dirtyFlags & 0x601L) != 0) {

            this.button.setEnabled(notViewModelLoadingGet);
            this.loadingView.setVisibility(viewModelLoadingGetViewVISIBLEViewGONE);
        }
        // The click listener is reattached only when 0x400 is flagged, not on ordinary field
        // changes.
        if ((dirtyFlags & 0x400L) != 0) {

            this.button.setOnClickListener(callback);
        }
        // Each view update below is gated by the same mask as the read that produced its value. A
        // view is therefore touched only when its own source, the model reference or bit 0x400
        // changed.
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelWeatherGet);
        }
        // timeVisible true gives VISIBLE; false, or a null model, gives GONE.
        if ((dirtyFlags & 0x620L) != 0) {

            this.timeView.setVisibility(viewModelTimeVisibleRead);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelTempGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCityIdGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCityNameGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTildeGet);
        }
        // weatherVisible drives mboundView7 the same way, so that view is hidden whenever the
        // model is null.
        if ((dirtyFlags & 0x680L) != 0) {

            this.mboundView7.setVisibility(viewModelWeatherVisibleRead);
        }
    }
}
