package app.recycler.state;

/** The start and end edges of the area a layouter fills. */
public interface StateFactory {
    int getStart();

    int getEnd();
}
