package app.di;

public class SessionModule {

}
