/*
 * Fixed ladder of numbered phases, each chained or not, where index 10 has a non-chained and a
 * chained variant and PHASES lists all twelve in order.
 */
package app.phase;

public class Phase {
    public static final Phase PHASE_0 = new Phase(0, false);
    public static final Phase PHASE_1 = new Phase(1, true);
    public static final Phase PHASE_2 = new Phase(2, false);
    public static final Phase PHASE_3 = new Phase(3, true);
    public static final Phase PHASE_4 = new Phase(4, false);
    public static final Phase PHASE_5 = new Phase(5, true);
    public static final Phase PHASE_6 = new Phase(6, false);
    public static final Phase PHASE_7 = new Phase(7, true);
    public static final Phase PHASE_8 = new Phase(8, false);
    public static final Phase PHASE_9 = new Phase(9, true);
    public static final Phase PHASE_10A = new Phase(10, false);
    public static final Phase PHASE_10B = new Phase(10, true);
    public static final Phase[] PHASES = new Phase[]{PHASE_0,PHASE_1,PHASE_2,PHASE_3,PHASE_4,PHASE_5,PHASE_6,PHASE_7,PHASE_8,PHASE_9,PHASE_10A, PHASE_10B};
    
    
    public final int index;
    public final boolean chained;
    
    public Phase(int index, boolean chained) {
        this.index    = index;
        this.chained = chained;
    }
    
    
    public boolean precedes(Phase other) {
        // && binds before ||, so an equal index counts only for a non-chained phase or PHASE_9,
        // matched by reference: PHASE_10A precedes PHASE_10B, but PHASE_10B does not precede
        // PHASE_10A.
        return index < other.index || (!chained || this == PHASE_9) && index == other.index;
    }
    
    public Phase next() {
        // The next entry sits at array position index+1, so PHASE_8 gives PHASE_9 and PHASE_10A
        // (position 10) gives PHASES[11], PHASE_10B; a chained phase returns itself.
        return !chained ? PHASES[index + 1] : this;
    }
}
