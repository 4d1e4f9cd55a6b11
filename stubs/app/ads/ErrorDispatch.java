// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.ads;

import client.ErrorInfo;

public class ErrorDispatch {
    public ErrorDispatch(int kind, ErrorInfo error) {
    }
}
