package server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/** Small media files made in code: a short tone as WAV audio and a one-colour PNG. */
final class Media {

    private static final int RATE = 8000;
    /** The bit rate of wav(), in kbps. */
    static final String KBPS = String.valueOf(RATE * 16 / 1000);

    private Media() {
    }

    /** One second of a sine tone, 8 kHz 16-bit mono; the pitch follows the seed. */
    static byte[] wav(int seed) {
        int rate = RATE;
        double freq = 220 + Math.floorMod(seed, 12) * 40;
        ByteBuffer b = ByteBuffer.allocate(44 + rate * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + rate * 2).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(rate * 2);
        for (int i = 0; i < rate; i++) {
            b.putShort((short) (Math.sin(2 * Math.PI * freq * i / rate) * 8000));
        }
        return b.array();
    }

    /** A 64x64 PNG in one colour taken from the seed. */
    static byte[] png(int seed) {
        int size = 64;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int i = 0; i < raw.length; i++) {
            int x = i % (1 + size * 3);
            raw[i] = x == 0 ? 0 : (byte) (60 + ((seed >> (7 * ((x - 1) % 3))) & 0x7f));
        }
        try {
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
                d.write(raw);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(png);
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).array());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes());
        crc.update(data);
        out.writeInt(data.length);
        out.write(type.getBytes());
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}
