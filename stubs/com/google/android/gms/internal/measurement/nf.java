// Stands in for measurement SDK internal: shared-storage info (config, checks, allow/deny lists, directories).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public class nf {
    public boolean a;
    public final List<p1_2> b = new ArrayList<>();
    public x1_2 c = new x1_2();
    public String d = "";
    public String e = "";
    public final List<String> f = new ArrayList<>();
    public final List<String> g = new ArrayList<>();
    public boolean h;
}
