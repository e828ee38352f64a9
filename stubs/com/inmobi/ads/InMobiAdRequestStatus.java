// Stand-in for the InMobi SDK: outcome of an ad request (this stand-in only ever has no fill).
package com.inmobi.ads;

public final class InMobiAdRequestStatus {
    public enum StatusCode { NO_FILL }

    private final StatusCode statusCode;

    public InMobiAdRequestStatus(StatusCode statusCode) { this.statusCode = statusCode; }

    public StatusCode getStatusCode() { return statusCode; }

    public String getMessage() { return "No fill: no ad is available for this placement"; }
}
