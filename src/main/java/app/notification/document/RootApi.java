package app.notification.document;

public interface RootApi {

    @l0.u.f(value = "/")
    c0.b.f<l0.o<Void>> getRoot(@l0.u.t(value = "wa") String wa,
            @l0.u.i(value = "ResponseFormat") Integer responseFormatEnumCode);
}
