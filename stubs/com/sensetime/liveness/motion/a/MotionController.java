// Stand-in for the SenseTime liveness SDK's motion step controller (licensed vendor SDK, not on
// Maven Central); no liveness runs without the SDK's licence.
package com.sensetime.liveness.motion.a;

public class MotionController {
}
