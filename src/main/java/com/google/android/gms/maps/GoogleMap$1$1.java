/*
 * Forwards each location update to a remote callback: onLocationChanged passes the Location
 * through c.h to callback.g, and turns any RemoteException into an unchecked
 * RuntimeRemoteException.
 */
package com.google.android.gms.maps;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.dynamic.c;
import com.google.android.gms.maps.internal.g;
import com.google.android.gms.maps.model.RuntimeRemoteException;

class GoogleMap$1$1 implements LocationSource$OnLocationChangedListener {
	final g callback;
	final GoogleMap$1 outer;

	GoogleMap$1$1(GoogleMap$1 outer, g callback) {
		this.outer = outer;
		this.callback = callback;
	}

	@Override
	public void onLocationChanged(Location location) {
		try {
			callback.g(c.h(location));
		} catch (RemoteException e) {
			// onLocationChanged declares no checked exceptions, so the checked RemoteException has
			// to be wrapped before it can propagate.
			throw new RuntimeRemoteException(e);
		}
	}
}
