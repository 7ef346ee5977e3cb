package com.google.android.gms.maps.internal;

import android.os.RemoteException;

import com.google.android.gms.dynamic.c;

/**
 * Stand-in for the Play Services callback that takes each wrapped location, possibly across
 * processes.
 */
public interface g {
	void g(c location) throws RemoteException;
}
