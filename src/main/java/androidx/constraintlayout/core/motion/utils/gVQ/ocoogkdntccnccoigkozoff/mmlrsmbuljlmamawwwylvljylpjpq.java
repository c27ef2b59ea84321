/*
 * Holds five fixed int constants and no behavior; nothing in this class reads, combines or derives
 * them.
 */
package androidx.constraintlayout.core.motion.utils.gVQ.ocoogkdntccnccoigkozoff;

public final class mmlrsmbuljlmamawwwylvljylpjpq {
    public static final int DHWFRAYSZD = -973941828;
    public static final int JTPFKMVMDB = 1574042784;
    public static final int XTKIAMXBPN = -2046317991;
    public static final int XZMUQQGRPZ = -329047042;
    public static final int ZJXAFFXXYD = 174949500;
}
