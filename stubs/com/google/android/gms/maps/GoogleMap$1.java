package com.google.android.gms.maps;

/**
 * Stand-in for the Play Services object that encloses GoogleMap$1$1; only its type is used.
 */
class GoogleMap$1 {
}
