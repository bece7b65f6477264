/*
 * Base type for a unit of work run through its one abstract method.
 */
package com.sensetime.senseid.sdk.liveness.interactive.common.a;

public abstract class Task {

        /**
         * 执行任务
         */
        public abstract void execute();

}
