/*
 * Wires the Bluetooth data path as a singleton listening on the default EventBus. When a BLE or
 * SPP link comes up, it points the shared L1/L2 writers at the matching low-level writer, sets the
 * L2 chunk size, resets the session and re-registers the pipeline objects so they receive bus
 * events. For BLE it also rebuilds the D101Init helper and copies its RSSI into the session. When
 * the reported machine is 1 it sends an auth request after a short delay, and turns the AuthInfo
 * reply into a connected or disconnected event. A Disconnected event unregisters the pipeline, and
 * the two static flags steer the reset and clear requests to the active transport.
 */
package com.melvelia.oaf.datahub;

import android.bluetooth.BluetoothDevice;

import com.melvelia.common.LogUtils;
import com.melvelia.oaf.datahub.aio.BluetoothGattWriteL0;
import com.melvelia.oaf.datahub.aio.FieldLengthReadL1;
import com.melvelia.oaf.datahub.aio.OutputStreamWriteL0;
import com.melvelia.oaf.datahub.aio.WriteL1;
import com.melvelia.oaf.datahub.aio.WriteL2;
import com.melvelia.oaf.datahub.protocol.CmdMgr;
import com.melvelia.oaf.datahub.protocol.MPos;
import com.melvelia.oaf.datahub.protocol.PackageUtils;
import com.melvelia.oaf.datahub.session.Session;
import com.melvelia.oaf.device.AuthInfo;
import com.melvelia.oaf.device.Status;
import com.melvelia.org.scf4a.Event;

import de.greenrobot.event.EventBus;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

public class DatahubInit {

	/**
	 * Static initializers run in source order, so this instance exists before the static block
	 * below calls init() to register it.
	 */
	private static DatahubInit ourInstance = new DatahubInit();
	/**
	 * Each connection handler sets one flag and clears the other; both stay false until a handler
	 * runs.
	 */
	private static boolean is_spp_connected = false;
	private static boolean is_ble_connected = false;

    /**
     * Milliseconds to wait after BLE setup before sending the auth request.
     */
    private static final int AUTH_DELAY = 100;

	private BluetoothGattWriteL0 gattwriterl0;
	private WriteL1 writerl1;
	private WriteL2 writerl2;
	private FieldLengthReadL1 readl1;
	private Session session;
	private MPos mPos;
	private OutputStreamWriteL0 outputStreamWriteL0;
	private PackageUtils packageUtils;
	/**
	 * Replaced on every BLE init and null before the first one, which is why the register methods
	 * check it.
	 */
	private D101Init d101init;
	/**
	 * Set only in the BLE handler when the machine is 1, and read by the AuthInfo handler for the
	 * name and address.
	 */
	private BluetoothDevice mBluetoothDevice;


	public static DatahubInit getInstance() {
		return ourInstance;
	}


	static {
		init();
	}
	private DatahubInit() {
		gattwriterl0 = new BluetoothGattWriteL0();
		writerl1 = new WriteL1();
		writerl2 = new WriteL2();
		readl1 = new FieldLengthReadL1();
		session = new Session();
		packageUtils = new PackageUtils();
		session.setPackageUtils(packageUtils);
		mPos = new MPos();
		outputStreamWriteL0 = new OutputStreamWriteL0();
	}

	private static void init()
	{
		 if (!EventBus.getDefault().isRegistered(ourInstance))
		 {
			 EventBus.getDefault().register(ourInstance);
		 }
	}
	public void uninit()
	{
		 if (EventBus.getDefault().isRegistered(ourInstance))
		 {
			 EventBus.getDefault().unregister(ourInstance);
		 }
	}
	/**
	 * Skips stages already registered so repeated calls do not double-register; d101init joins
	 * only once a BLE link has created it.
	 */
	public void regDatahub()
	{
		if (!EventBus.getDefault().isRegistered(writerl1))
		{
			EventBus.getDefault().register(writerl1);

		}
		if (!EventBus.getDefault().isRegistered(writerl2))
		{
			EventBus.getDefault().register(writerl2);

		}
		if (!EventBus.getDefault().isRegistered(readl1))
		{
			EventBus.getDefault().register(readl1);

		}
		if (!EventBus.getDefault().isRegistered(session))
		{
			EventBus.getDefault().register(session);

		}
		if (!EventBus.getDefault().isRegistered(mPos))
		{
			EventBus.getDefault().register(mPos);

		}
		if (d101init!=null && !EventBus.getDefault().isRegistered(d101init))
		{
			EventBus.getDefault().register(d101init);

		}

	}
	public void unregDatahub()
	{
		if (EventBus.getDefault().isRegistered(writerl1))
		{
			EventBus.getDefault().unregister(writerl1);
		}
		if (EventBus.getDefault().isRegistered(writerl2))
		{
			EventBus.getDefault().unregister(writerl2);
		}
		if (EventBus.getDefault().isRegistered(readl1))
		{
			EventBus.getDefault().unregister(readl1);
		}
		if (EventBus.getDefault().isRegistered(session))
		{
			EventBus.getDefault().unregister(session);
		}
		if (EventBus.getDefault().isRegistered(mPos))
		{
			EventBus.getDefault().unregister(mPos);
		}
		if (d101init!=null)
			EventBus.getDefault().unregister(d101init);
	}


	public void onEventMainThread(Event.BLEInit event){
		is_spp_connected = false;
		is_ble_connected = true;
		session.reSetMpos();
		// The old helper is unregistered before being replaced so the bus stops delivering to the
		// stale object.
		if (d101init != null && EventBus.getDefault().isRegistered(d101init))
			EventBus.getDefault().unregister(d101init);
        d101init = new D101Init();
		LogUtils.error("connected to machine = {}", "" + event.getConnectedMachine());
		if(1 == event.getConnectedMachine()) {
            d101init.initD101ota(event.getBluetoothGatt());
        }
		d101init.setRssi(event);
		session.setRssi(d101init.getRssi());
                
		// Builds the chain L2 to L1 to the GATT writer; setConnectionType(true) makes L2 send
		// 20-byte slices.
		gattwriterl0.setBluetoothGatt(event.getBluetoothGatt());
		gattwriterl0.setWriteChara(event.getWriteChara());
		gattwriterl0.setIsD101Connect(event.getConnectedMachine());
		writerl1.setL0(gattwriterl0);
		writerl2.setL1(writerl1);
		writerl2.setConnectionType(true);
		// Unregister then register so the new d101init is subscribed along with the other stages.
		unregDatahub();
		regDatahub();
		if(1 == event.getConnectedMachine()) {
            mBluetoothDevice = event.getDevice();
            final String devAddr = mBluetoothDevice.getAddress();
            // The auth request goes out 100 ms later on an Rx timer, using the address captured in
            // a final local.
            Observable.timer(AUTH_DELAY, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            CmdMgr.getInstance().auth(devAddr);
                        }
                    });
        }

	}


    /**
     * Expects mBluetoothDevice from the BLE handler; a non-OK status posts Disconnected, which
     * this class's own Disconnected handler turns into unregDatahub().
     */
    public void onEventMainThread(final AuthInfo authInfo){
        String address = mBluetoothDevice.getAddress();

        if(Status.OK == authInfo.getStatus()) {
            LogUtils.debug("Auth OK");
            EventBus.getDefault().post(new Event.BTConnected(mBluetoothDevice.getName(), address));
        }else{
            EventBus.getDefault().post(new Event.Disconnected(Event.ErrorCode.DeviceDisConnected));
            LogUtils.error("Auth FAIL");
        }
    }

    public void onEventMainThread(Event.Disconnected event){
		unregDatahub();
	}
	
	/**
	 * Routes to the writer of the active transport; with neither flag set the command is dropped.
	 */
	public void requestResetMpos(byte[] cmd){
		if(is_ble_connected && null != gattwriterl0)
			gattwriterl0.resetMpos(cmd);
		else if(is_spp_connected && null != outputStreamWriteL0)
			outputStreamWriteL0.resetMpos(cmd);
	}
	
	public void requestClearKey(){
		if(is_ble_connected && null != gattwriterl0)
			gattwriterl0.clearKey();
		else if(is_spp_connected && null != outputStreamWriteL0)
			outputStreamWriteL0.clearKey();
	}

	public void requestClearSN(){
		if(is_ble_connected && null != gattwriterl0)
			gattwriterl0.clearSN();
		else if(is_spp_connected && null != outputStreamWriteL0)
			outputStreamWriteL0.clearSN();
	}

	//spp connect to L0, using protocol M2.
	public void onEventMainThread(Event.SPPInitOutStream event){
		// Same rewiring as BLE but over the output stream, with protocol M2 and 270-byte L2
		// slices; there is no D101Init or auth step.
		is_spp_connected = true;
		is_ble_connected = false;
		session.reSetMpos();
		packageUtils.setProtocolVersion(PackageUtils.ProtocolType.M2);
		outputStreamWriteL0.setOut(event.getOutStream());
		writerl1.setL0(outputStreamWriteL0);
		writerl2.setL1(writerl1);
		writerl2.setConnectionType(false);
		unregDatahub();
		regDatahub();
	}

}
