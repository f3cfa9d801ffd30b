/*
 * Builds lookup tables for arithmetic in a field of the given size, defined by a primitive
 * polynomial. expTable holds successive powers of 2 and logTable their inverse. With both,
 * multiply becomes an addition of logs.
 */
package app.codec2;

import strings.AppendHelper;

public final class GaloisField {
    public static final GaloisField GF256;

    public final int primitive;

    public final int size;

    public final int generatorBase;

    public final int[] expTable;

    public final int[] logTable;

    public final PolyCache zero;

    static {
        new GaloisField(4201, 4096, 1);
        new GaloisField(1033, 1024, 1);
        new GaloisField(67, 64, 1);
        new GaloisField(19, 16, 1);
        GF256 = new GaloisField(285, 256, 0);
        new GaloisField(301, 256, 1);
    }

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            this.expTable[i] = x;
            int shifted = x << 1;
            // A doubled value that reaches size is reduced by XOR with primitive and masked; e.g.
            // size 16, primitive 19: 8 doubles to 16, and (16 ^ 19) & 15 is 3.
            x = shifted >= size ? (shifted ^ primitive) & (size - 1) : shifted;
        }
        for (int i = 0; i < size - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zero = new PolyCache(this, new int[]{0});
    }

    public final int multiply(int a, int b) {
        // Zero has no log, and logTable[0] is left at 0, which is the log of 1, so this check is
        // needed.
        if (a == 0 || b == 0) {
            return 0;
        }
        int[] logs = this.logTable;
        return this.expTable[(logs[a] + logs[b]) % (this.size - 1)];
    }

    @Override
    public final String toString() {
        return AppendHelper.appendAndBuild(new StringBuilder("GF(0x").append(Integer.toHexString(this.primitive)).append(','), this.size, ')');
    }
}
