/*
 * Calls transaction code 1 on a remote binder using the standard AIDL parcel layout and reads back
 * a single identifier string. Any failure yields an empty string.
 */
package app.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import codec.StringCodec;

import app.util.Logger;

/**
 * The type Zui advertising proxy.
 */
public class ZuiAdvertisingProxy implements IInterface {

    public IBinder binder;

    /**
     * Written first as the interface token; the remote side checks it against its own descriptor
     * before reading the call.
     */
    public String descriptor = StringCodec.decode("");

    /**
     * Instantiates a new Zui advertising proxy.
     *
     * @param iBinder the binder
     */
    public ZuiAdvertisingProxy(IBinder iBinder) {
        binder = iBinder;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    /**
     * Gets ids.
     *
     * @return the ids
     */
    public String getIds() {
        // Both parcels come from a pool and are recycled in finally on every path, including the
        // early return from catch.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String id = "";
        try {
            data.writeInterfaceToken(descriptor);
            binder.transact(1, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply, which the catch then
            // turns into "".
            reply.readException();
            id = reply.readString();
        } catch (Throwable e) {
            Logger.logDebug("ZuiAdvertisingInterface","get Ids-o error: " + e.getMessage());
            return "";
        } finally {
            reply.recycle();
            data.recycle();
        }
        return id;
    }
}
