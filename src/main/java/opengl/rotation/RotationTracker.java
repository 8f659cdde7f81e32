package opengl.rotation;

import android.opengl.Matrix;

import timing.TimedQueue;

/**
 * Turns queued axis-angle rotations into rotation matrices, recentred on the yaw of the first one.
 */
public final class RotationTracker {
    private final float[] rotationMatrix = new float[16];
    private final float[] tempMatrix = new float[16];
    private final TimedQueue<float[]> rotationHistory = new TimedQueue<float[]>();
    /**
     * Set after the first matrix is produced, so the yaw reference is computed only once.
     */
    private boolean initialized;

    /**
     * Compute a yaw rotation matrix that yaws a vector pointed in the z+ direction to point towards
     * the direction matrix (m).
     */
    public static void computeYawMatrix(float[] result, float[] m) {
        Matrix.setIdentityM(result, 0);
        // Length of the horizontal part of m's z axis, used to normalize it.
        float da = (float) Math.sqrt(m[10] * m[10] + m[8] * m[8]);
        // Needs da > 0. If m[8] and m[10] are both zero, these divisions give NaN. The entries
        // form a rotation about Y using m[10]/da as cosine and m[8]/da as sine.
        result[0] = m[10]/da;
        result[2] = m[8]/da;
        result[8] = -m[8]/da;
        result[10] = m[10]/da;
    }

    private static void setAxisAngleMatrix(float[] outR, float[] axisAngle) {

        // Negating about the X-axis as a convention:
        final float ax = axisAngle[0];
        final float ay = -axisAngle[1];
        final float az = -axisAngle[2];
        // The vector's length is the rotation angle in radians, and its direction is the axis.
        final float magnitude = Matrix.length(ax, ay, az);
        // A zero vector has no axis, so it becomes the identity instead of being divided by zero.
        if (magnitude != 0.0f) {
            // setRotateM takes degrees, so a magnitude of π/2 becomes 90.
            float degrees = (float) Math.toDegrees(magnitude);
            Matrix.setRotateM(outR, 0, degrees, ax / magnitude, ay / magnitude, az / magnitude);
        } else {
            Matrix.setIdentityM(outR, 0);
        }
    }

    /**
     * Retrieves the current rotation matrix.
     */
    public boolean getRotationMatrix(float[] outMatrix, long timestampNanos) {
        // If nothing is queued for this timestamp, this returns false and leaves outMatrix
        // untouched.
        float[] rotationVector = rotationHistory.poll(timestampNanos);
        if (rotationVector == null) {
            return false;
        }
        setAxisAngleMatrix(tempMatrix, rotationVector);
        if (!initialized) {
            // The first rotation fixes the yaw reference, and later results are expressed relative
            // to it.
            computeYawMatrix(rotationMatrix, tempMatrix);
            initialized = true;
        }
        // outMatrix is the yaw correction multiplied by the current rotation.
        Matrix.multiplyMM(outMatrix, 0, rotationMatrix, 0, tempMatrix, 0);
        return true;
    }
}
