/*
 * Keeps Pipeline.writeFile's progress between suspensions: the target file and two output streams.
 * invokeSuspend records the resumed value, sets the sign bit of stateFlags, and calls writeFile
 * with a null first argument and this object.
 */
package coroutines;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.File;
import java.io.FileOutputStream;

public final class FileWriteContinuation extends ContinuationImpl {
    public File file;
    public FileOutputStream primaryStream;
    public FileOutputStream backupStream;
    public final Pipeline outer;
    public Object result;
    public Pipeline owner;
    public int stateFlags;

    public FileWriteContinuation(Pipeline pipeline, Continuation continuation) {
        super(continuation);
        this.outer = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.outer.writeFile(null, this);
    }
}
