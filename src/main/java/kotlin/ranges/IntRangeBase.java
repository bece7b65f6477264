package kotlin.ranges;

/**
 * Base of IntMathBase; holds no members.
 */
class IntRangeBase {
}
