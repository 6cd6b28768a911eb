/*
 * Runs the invite-code check with the mapper's Activity each time the login observable is
 * subscribed, and emits its boolean outcome through LoginEmitConsumer.
 */
package app.dorriro.trade.auth;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import org.jetbrains.annotations.NotNull;

public class LoginSubscribe implements ObservableOnSubscribe<Boolean> {

    public final LoginMapper mapper;

    public LoginSubscribe(LoginMapper mapper) {

        this.mapper = mapper;
    }

    @Override
    public void subscribe(@NotNull ObservableEmitter<Boolean> emitter) throws Exception {
        mapper.apiHelper.checkInviteCode(mapper.activity, new LoginEmitConsumer(this, emitter));
    }
}
