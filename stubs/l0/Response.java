// Stand-in for retrofit2.Response under its other renamed spelling (real simple name, renamed
// package); it is the same wrapper as l0.o, which the code casts it to.
package l0;

public class Response<T> extends o<T> {
    public Response(retrofit2.Response<T> response) {
        super(response);
    }
}
