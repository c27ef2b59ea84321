/*
 * Account-scoped service that, when an account is initialized, sets up the skin, font, language,
 * emoji and error-config managers and creates a CommonProfileRepository. It then forwards
 * translation, game-event, alliance and gather-status calls to that repository. The repository
 * field is the only state it keeps. The field exists between onAccountInitialized and
 * onAccountRelease, and only when the common module is in use. Outside that window every void
 * method does nothing and every getter returns a fresh default of false or 0.
 */
package com.minetix.platform.foudation.logic.service;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.minetix.platform.base.kernel.core.BaseService;
import com.minetix.platform.base.platform.Utils;
import com.minetix.platform.foudation.config.ChatConfigManager;
import com.minetix.platform.foudation.config.CommonConfigManager;
import com.minetix.platform.foudation.config.SDKUseManager;
import com.minetix.platform.foudation.config.model.CommonUIConfig;
import com.minetix.platform.foudation.dynamic.emoji.EmojiResourceManager;
import com.minetix.platform.foudation.dynamic.error.config.CommonErrorConfigManager;
import com.minetix.platform.foudation.dynamic.language.CommonLanguageManager;
import com.minetix.platform.foudation.dynamic.skin.SkinManager;
import com.minetix.platform.foudation.dynamic.text.TextFontManager;
import com.minetix.platform.foudation.logic.model.CommonAllianceBean;
import com.minetix.platform.foudation.logic.repository.CommonProfileRepository;
import com.minetix.platform.foudation.translate.TranslateInterface;
import com.minetix.platform.foudation.translate.callback.TranslateCallback;
import com.minetix.platform.foudation.translate.callback.TranslateSimpleCallback;

import java.util.List;

public class CommonProfileService  extends BaseService {

    private CommonProfileRepository mProfileRepository;

    public static final int DEFAULT_AUTO_TRANSLATE_MAX_REQUEST = 5;


    @Override
    protected void onAccountInitialized() {
        final Application app = Utils.getApp();

        //init SkinManager
        if (!SDKUseManager.INSTANCE.getChatUnUse()) {
            CommonUIConfig uiConfig = ChatConfigManager.INSTANCE.getUIConfig();
            SkinManager.INSTANCE.init(app, uiConfig);
        }

        // When the common module is unused the repository stays null, which turns every public
        // method here into a no-op or a default value.
        if (SDKUseManager.INSTANCE.getCommonUnUse()) {
            return;
        }

        // These four managers all read the common UI config, while skins above use the chat UI
        // config instead.
        TextFontManager.INSTANCE.init(app, CommonConfigManager.INSTANCE.getUIConfig());
        CommonLanguageManager.INSTANCE.init(app, CommonConfigManager.INSTANCE.getUIConfig());
        EmojiResourceManager.INSTANCE.init(app, CommonConfigManager.INSTANCE.getUIConfig());
        CommonErrorConfigManager.INSTANCE.init(app, CommonConfigManager.INSTANCE.getUIConfig());

        // The null check keeps an existing repository if initialization runs twice without a
        // release in between.
        if (mProfileRepository == null){
            mProfileRepository = new CommonProfileRepository();
        }
    }

    @Override
    protected void onAccountRelease() {
        // Destroying and then clearing the field means the next onAccountInitialized builds a new
        // repository rather than reusing a destroyed one.
        if (mProfileRepository != null){
            mProfileRepository.destroy();
            mProfileRepository = null;
        }
    }

    public void autoTranslate(String languageCode, List<TranslateInterface> messages){
        if (mProfileRepository != null){
            mProfileRepository.autoTranslate(languageCode, messages);
        }
    }

    public void translate(String from, TranslateInterface to){
        if (mProfileRepository != null){
            mProfileRepository.translate(from, to);
        }
    }

    public void translate(String targetLanguage, String fromModule, List<String> msgIds, TranslateSimpleCallback callback){
        if (mProfileRepository != null){
            mProfileRepository.translate(targetLanguage, fromModule, msgIds, callback);
        }
    }


    public void addTranslateCallback(String moduleName, TranslateCallback callback){
        if (mProfileRepository != null){
            mProfileRepository.addTranslateCallback(moduleName, callback);
        }
    }

    public void updateGameEvent(){
        if (mProfileRepository != null){
            mProfileRepository.updateGameEvent();
        }
    }


    public void updateCommonAllianceInfo(CommonAllianceBean commonAllianceBean){
        if (mProfileRepository != null){
            mProfileRepository.updateCommonAllianceInfo(commonAllianceBean);
        }
    }

    public ObservableBoolean getUserGatherRelocated(String userId, String eventId){
        // The default is a new object that nothing else holds, so an observer bound to it before
        // the repository exists never sees later status changes; call again after initialization
        // to get the live value.
        ObservableBoolean result = new ObservableBoolean(false);
        if (mProfileRepository != null){
            // Returns the observable held in the repository's status for this event and user, so
            // callers watch the repository's state directly rather than a copy made here.
            result = mProfileRepository.getCommonEventStatus(eventId).getResponseStatusByUserId(userId);
        }
        return result;
    }

    public ObservableInt getGatherResponseCount(String eventId){
        // Same rule as getUserGatherRelocated: a detached 0 when there is no repository, otherwise
        // the event status's own counter.
        ObservableInt result = new ObservableInt(0);
        if (mProfileRepository != null){
            result = mProfileRepository.getCommonEventStatus(eventId).getResponseCount();
        }
        return result;
    }

    public ObservableInt getGatherTotalCount(String eventId){
        ObservableInt result = new ObservableInt(0);
        if (mProfileRepository != null){
            result = mProfileRepository.getCommonEventStatus(eventId).getTotal();
        }
        return result;
    }


    public ObservableBoolean isAllianceLeader(){
        // Stays false until the repository exists; afterwards the repository's leader observable
        // is returned as is.
        ObservableBoolean result = new ObservableBoolean(false);
        if (mProfileRepository != null){
            result = mProfileRepository.getAllianceLeader();
        }
        return result;
    }

    public void updateSelfAllianceLeader(){
        if (mProfileRepository != null){
            mProfileRepository.updateSelfAllianceLeader();
        }
    }

    public ObservableBoolean isEffective(String eventId){
        ObservableBoolean result = new ObservableBoolean(false);
        if (mProfileRepository != null){
            result = mProfileRepository.getCommonEventStatus(eventId).isEffective();
        }
        return result;
    }

}
