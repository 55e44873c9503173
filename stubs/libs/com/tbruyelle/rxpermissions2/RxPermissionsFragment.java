package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.ObservableEmitter;

/**
 * Part of the RxPermissions stand-in: a headless fragment that asks for permissions once it is
 * attached (ActivityCompat.requestPermissions through the support library) and hands each result
 * to the emitter that asked.
 */
public class RxPermissionsFragment extends Fragment {

    private final List<String[]> waitingNames = new ArrayList<>();
    private final List<ObservableEmitter<Permission>> waitingEmitters = new ArrayList<>();
    private final SparseArray<ObservableEmitter<Permission>> asked = new SparseArray<>();
    private int nextRequestCode = 1;

    void ask(String[] names, ObservableEmitter<Permission> emitter) {
        waitingNames.add(names);
        waitingEmitters.add(emitter);
        if (isAdded()) {
            askWaiting();
        }
    }

    /**
     * Unlike the library's fragment, this one is not retained, so after the activity is recreated,
     * results find no emitter and are dropped.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        askWaiting();
    }

    private void askWaiting() {
        for (int i = 0; i < waitingNames.size(); i++) {
            // Only the low 8 bits are kept, so the 256th request gets 0 and later ones reuse
            // codes.
            int requestCode = nextRequestCode++ & 0xff;
            asked.put(requestCode, waitingEmitters.get(i));
            requestPermissions(waitingNames.get(i), requestCode);
        }
        waitingNames.clear();
        waitingEmitters.clear();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ObservableEmitter<Permission> emitter = asked.get(requestCode);
        if (emitter == null) {
            return;
        }
        asked.remove(requestCode);
        for (int i = 0; i < permissions.length; i++) {
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            emitter.onNext(new Permission(permissions[i], granted,
                    !granted && shouldShowRequestPermissionRationale(permissions[i])));
        }
        emitter.onComplete();
    }
}
