// Stands in for an InMobi SDK internal type; only passed through here.
package com.inmobi.media;

public class qw {
}
