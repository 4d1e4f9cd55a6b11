// Stand-in for the consent (UMP) SDK's update requester (w3.f0_2): runs its tasks at once on the calling thread.
package w3;

import java.util.concurrent.Executor;

public final class f0_2 {
    public final Executor c = Runnable::run;
}
