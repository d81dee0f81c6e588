// Stands in for the ad server's response payload protobuf message (a won bid's payload).
package io.bidmachine.protobuf;

public final class ResponsePayload {
}
