package com.google.android.gms.dynamic;

/**
 * Stand-in for the Play Services wrapper: h(Object) wraps an object, and the receiver takes it
 * back from the field.
 */
public final class c {
	public final Object object;

	private c(Object object) {
		this.object = object;
	}

	public static c h(Object object) {
		return new c(object);
	}
}
