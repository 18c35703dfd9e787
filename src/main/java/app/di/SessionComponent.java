package app.di;

import app.ActivityComponent;
import app.common.core.Injector;
import app.documents.DocumentsFragment;

/**
 * The component of the signed-in session, as activities reach it through the application
 * (app.component.ActivityComponentsKt.getInjector).
 */
public interface SessionComponent extends Injector, ActivityComponent {

    void inject(DocumentsFragment fragment);

    void inject(com.velrerio.app.views.notifications.messages.ConversationFragment fragment);
}
