/*
 * Checks that GoogleMap$1$1 passes each location to its callback g, wrapped in a c, in the order
 * received, and turns a RemoteException from g into a RuntimeRemoteException holding the same
 * cause. The test sits in the maps package so it can construct the package-private enclosing
 * GoogleMap$1.
 */
package com.google.android.gms.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationForwardTest {

	@Test
	public void eachLocationReachesTheCallbackInOrder() {
		List<Object> received = new ArrayList<>();
		LocationSource$OnLocationChangedListener listener = new GoogleMap$1$1(new GoogleMap$1(),
				wrapped -> received.add(wrapped.object));
		Location first = new Location("gps"), second = new Location("network");
		listener.onLocationChanged(first);
		listener.onLocationChanged(second);
		assertEquals(2, received.size());
		assertSame(first, received.get(0));
		// Same instances, in order: the wrapper carries the location itself.
		assertSame(second, received.get(1));
	}

	@Test
	public void aRemoteExceptionSurfacesUnchecked() {
		RemoteException failure = new RemoteException("gone");
		LocationSource$OnLocationChangedListener listener = new GoogleMap$1$1(new GoogleMap$1(), wrapped -> {
			// Thrown from g, which declares RemoteException.
			throw failure;
		});
		RuntimeRemoteException thrown = assertThrows(RuntimeRemoteException.class,
				() -> listener.onLocationChanged(new Location("gps")));
		// The original exception is kept as the cause.
		assertSame(failure, thrown.getCause());
	}
}
