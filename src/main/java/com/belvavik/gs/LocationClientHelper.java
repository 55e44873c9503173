/*
 * Wraps a Baidu LocationClient. The constructor creates the client and gives it a high-accuracy
 * default option set. Callers register BDLocationListeners, then call start() to begin requests
 * and stop() to end them. setOption stops a running client before swapping options, so the client
 * stays stopped until start() is called again. start and stop hold a private lock and check
 * isStarted, so repeated calls do nothing.
 */
package com.belvavik.gs;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class LocationClientHelper {

    private LocationClient client = null;

    private Object lock = new Object();


    public LocationClientHelper(Context context) {
        synchronized (lock) {
            if (client == null) {
                client = new LocationClient(context);
                // The defaults are applied here, so a start() without any setOption runs with
                // them.
                client.setLocOption(getDefaultOption());
            }
        }
    }

    /**
     * 增加百度地图定位监听
     */
    public boolean registerListener(BDLocationListener listener) {
        // A null listener is refused and false is returned; any other listener is added and true
        // is returned.
        boolean isSuccess = false;
        if (listener != null) {
            client.registerLocationListener(listener);
            isSuccess = true;
        }
        return isSuccess;
    }

    /**
     * 删除百度地图定位监听
     */
    public void unregisterListener(BDLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }


    /**
     * 设置百度地图定位参数选项
     */
    public boolean setOption(LocationClientOption option) {
        boolean isSuccess = false;
        if (option != null) {
            // A running client is stopped before its option changes.
            if (client.isStarted())
                client.stop();

            // This field stays null until setOption succeeds, so getOption returns null while the
            // defaults are in use.
            this.option = option;
            client.setLocOption(option);
            isSuccess = true;
        }
        return isSuccess;
    }

    /**
     * 获取百度地图定位参数选项
     */
    public LocationClientOption getOption() {
        return option;
    }

    private LocationClientOption option;

    private LocationClientOption defaultOption;

    /**
     * 返回一个默认的百度地图定位SDK参数选项
     */
    public LocationClientOption getDefaultOption() {
        // The default option set is built on the first call and cached; every later call returns
        // the same object.
        if (defaultOption == null) {
            defaultOption = new LocationClientOption();
            defaultOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 定位模式：高精度
            defaultOption.setCoorType("bd09ll");// 获取的坐标类型
            // Interval in milliseconds, so a started client asks for a fix about every three
            // seconds.
            defaultOption.setScanSpan(3000 );// 扫描间隔
            defaultOption.setOpenGps(true);// 打开GPS
            defaultOption.setIsNeedAddress(true);// 获取位置信息
            defaultOption.setIsNeedLocationDescribe(true); // 获取位置语义
            defaultOption.setNeedDeviceDirect(false);// 获取设备方向
            defaultOption.setLocationNotify(false);// 位置变化通知
            defaultOption.setIgnoreKillProcess(false);// 退出是否杀死进程
            defaultOption.setIsNeedLocationDescribe(true);
            defaultOption.setIsNeedLocationPoiList(true); // 获取周边poi
            defaultOption.SetIgnoreCacheException(false);
            defaultOption.setIsNeedAltitude(false);// 获取海拔
        }
        return defaultOption;
    }

    /**
     * 启动百度地图SDK定位
     */
    public void start() {
        synchronized (lock) {
            if (client != null && !client.isStarted())
                client.start();
        }
    }

    /**
     * 停止百度地图SDK定位
     */
    public void stop() {
        synchronized (lock) {
            if (client != null && client.isStarted())
                client.stop();
        }
    }
}
