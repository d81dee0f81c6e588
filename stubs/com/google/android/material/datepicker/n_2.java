// Stands in for material datepicker internal: the calendar class whose name keys the style lookup.
package com.google.android.material.datepicker;

public final class n_2 {
}
