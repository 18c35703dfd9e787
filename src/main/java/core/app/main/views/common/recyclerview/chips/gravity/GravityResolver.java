package core.app.main.views.common.recyclerview.chips.gravity;

/** Gives the gravity of the chip at a position within its row. */
public interface GravityResolver {
    int getGravity(int position);
}
