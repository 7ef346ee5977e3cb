package com.google.android.gms.maps;

import android.location.Location;

/**
 * Stand-in for the Play Services listener of location updates.
 */
public interface LocationSource$OnLocationChangedListener {
	void onLocationChanged(Location location);
}
