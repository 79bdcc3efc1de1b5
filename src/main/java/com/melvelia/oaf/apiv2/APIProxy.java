/*
 * Hands out request objects for card, device, PCI key, pin pad and Bluetooth operations and
 * attaches the caller's callback to each by reflection, through the object's setCallback method
 * that takes the callback interface. Card, device and Bluetooth getters build a new implementation
 * on every call and overwrite their static field. PCI key and pin pad implementations are looked
 * up by class name, rejected with a RuntimeException when the class cannot be loaded or the
 * connection type is SPI, and kept in a static field so later calls reuse the same object and only
 * replace its callback. Reflection failures are printed and not rethrown.
 */
package com.melvelia.oaf.apiv2;

import com.melvelia.common.LogUtils;
import com.melvelia.oaf.mpos.BlueToothAPI;
import com.melvelia.oaf.mpos.CardAPI;
import com.melvelia.oaf.mpos.DeviceAPI;
import com.melvelia.org.scf4a.ConnSession;
import com.melvelia.org.scf4a.Event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * api代理类
 */
public class APIProxy {

    /**
     * Returns the named class from this class's loader, or null when it is not found.
     */
    private static Class<?> loadClass(String classPath, String interfaceName) {
        ClassLoader classLoader = APIProxy.class.getClassLoader();
        Class<?> cls = null;
        try {
            cls = classLoader.loadClass(classPath);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        if (null != cls) {
            return cls;
        }

        return null;
    }

    /**
     * Resolves the class, then gates it on the current connection type: BLE, SPP and USB return
     * the class, SPI returns null so callers treat the feature as not implemented, and any other
     * type falls through to return the class.
     */
    private static Class<?> loadClass(String packagePath) {
        ClassLoader classLoader = APIProxy.class.getClassLoader();
        Class<?> cls = null;
        try {
            cls = classLoader.loadClass(packagePath);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        if (null != cls) {
            Event.ConnectType connectType = ConnSession.getInstance().getType();
            LogUtils.debug("ConnectType", String.valueOf(connectType));

            switch (connectType) {
                case BLE:
                case SPP:
                case USB:
                    return cls;
                case SPI:
                    return null;
            }
        }

        if (null != cls) {
            return cls;
        }

        return null;
    }


    /**
     * Looks up a public setCallback method whose single parameter is exactly callbackClass and
     * invokes it on deviceInterface; a null callback is passed as a null argument. If lookup or
     * invocation fails, the trace is printed and the object stays without the new callback.
     */
    private static void setCallback (Class<?> cls , Object deviceInterface, Class<?> callbackClass, Object callback) {
        try {
            Method method = cls.getMethod("setCallback", callbackClass);
            method.invoke(deviceInterface, callback);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * 卡片请求对象
     */
    private static RequestCardInterface sCardInterface;

    /**
     * 获取卡类请求对象
     *
     * @return 卡类请求对象
     */
    public static RequestCardInterface getCard() {
        // Registers no callback: null is handed on to setCallback.
        return getCard(null);
    }

    /**
     * 获取卡请求对象，同时注册一个卡片操作的回调对象
     *
     * @param cardInterface 卡片请求回调对象
     * @return 卡请求接口
     */
    public static RequestCardInterface getCard(CallBackCardInterface cardInterface) {
        sCardInterface = new CardAPI();
        LogUtils.debug("cardInterface={}", cardInterface);
        setCallback(CardAPI.class, sCardInterface,CallBackCardInterface.class, cardInterface);
        return sCardInterface;
    }

    /**
     * 设备请求对象
     */
    private static RequestDeviceInterface sDeviceInterface;

    /**
     * 获取设备请求对象
     *
     * @param deviceInterface 设备请求回调对象
     * @return 设备请求接口
     */
    public static RequestDeviceInterface getDevice(CallBackDeviceInterface deviceInterface) {
        sDeviceInterface = new DeviceAPI();
        LogUtils.debug("deviceInterface={}", deviceInterface);
        setCallback(DeviceAPI.class, sDeviceInterface,CallBackDeviceInterface.class, deviceInterface);
        return sDeviceInterface;
    }


    private static RequestPCIKeyInterface sRequestPCIKeyInterface;

    /**
     * 获取PCIKEY请求对象
     *
     * @return PCIKEY请求接口
     */
    public static RequestPCIKeyInterface getPCIKey() {
        return getPCIKey(null);
    }
    /**
     * 获取PCIKEY请求对象
     *
     * @param pciKeyInterface PCIKEY请求回调对象
     * @return PCIKEY请求接口
     */
    public static RequestPCIKeyInterface getPCIKey(CallBackPCIKeyInterface pciKeyInterface) {
        // Loading goes through the connection-type gate, so on an SPI connection this throws
        // instead of returning an object.
        Class<?> deviceAPI = loadClass("com.melvelia.oaf.mpos.PCIKEYAPI");
        if (null == deviceAPI) {
            throw new RuntimeException("DeviceAPI not implemented.");
        }

        // Created once; later calls reuse this instance and only swap its callback. If
        // instantiation fails, the exception is printed and the field stays null.
        if (sRequestPCIKeyInterface == null) {
            try {
                sRequestPCIKeyInterface = (RequestPCIKeyInterface) deviceAPI.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        LogUtils.debug("pciInterface={}", pciKeyInterface);
        setCallback(deviceAPI, sRequestPCIKeyInterface,CallBackPCIKeyInterface.class, pciKeyInterface);
        return sRequestPCIKeyInterface;
    }




    private static RequestPinpadInterface sRequestPinInterface;

    public static RequestPinpadInterface getPin(CallBackPinpadInterface pinpadInterface) {
        // Same lookup, connection-type gate and caching as getPCIKey, for the pin pad
        // implementation.
        Class<?> deviceAPI = loadClass("com.melvelia.oaf.mpos.PinAPI");
        if (null == deviceAPI) {
            throw new RuntimeException("DeviceAPI not implemented.");
        }

        if (sRequestPinInterface == null) {
            try {
                sRequestPinInterface = (RequestPinpadInterface) deviceAPI.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        LogUtils.debug("pciInterface={}", pinpadInterface);
        setCallback(deviceAPI, sRequestPinInterface,CallBackPinpadInterface.class, pinpadInterface);
        return sRequestPinInterface;
    }

    /**
     * 蓝牙操作请求对象
     */
    private static BlueToothOperateInterface sBlueToothInterface;
    /**
     * 获取BlueTooth请求对象
     * @return BlueTooth请求接口
     */
    public static BlueToothOperateInterface getBlueTooth() {
        return getBlueTooth(null);
    }

    /**
     * 获取BlueTooth请求对象，同时注册一个操作BlueTooth的回调对象
     *
     * @param blueToothInterface 请求回调对象
     * @return BlueTooth请求接口
     */
    public static BlueToothOperateInterface getBlueTooth(BlueToothOperateListener blueToothInterface) {
        // A new instance replaces the stored one on each call, so an object returned earlier keeps
        // its own callback.
        sBlueToothInterface = new BlueToothAPI();
        setCallback(BlueToothAPI.class, sBlueToothInterface,BlueToothOperateListener.class, blueToothInterface);
        return sBlueToothInterface;
    }




}
