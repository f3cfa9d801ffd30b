/*
 * Function callback whose meaning depends on actionId. The default branch maps a texture response
 * DTO, held as target, into TextureCategoryEntity and TextureResourceEntity lists. It returns a
 * copy of the incoming AidDesignerResourcesList that carries them. Id 0 moves the category
 * selection in an AiFilterActivity and scrolls the category list. Id 1 asks an
 * AidDesignerSettingActivity to open photo selection for a URL. The default branch is written
 * first but still matches only ids other than 0 and 1.
 */
package app.filter;

import com.lansalix.ai.chat.network.bean.response.AidTextureCategoryDto;
import com.lansalix.ai.chat.network.bean.response.AidTextureResourceDto;
import com.lansalix.ai.chat.network.bean.response.AidTextureResponseDto;
import com.lansalix.ai.chat.ui.apg.aifilter.AiFilterActivity;
import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity;

import app.adapter.CategoryFilterAdapter;
import binding.AiFilterBinding;

import app.jaltaren.AidDesignerResourcesList;

import content.catalog.TextureCategoryEntity;
import content.catalog.TextureResourceEntity;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

// Function callback shared by several screens; actionId selects the action to run.
public final class AidTextureMapper implements Function1 {

    public final int actionId;
    public final Object target;

    public AidTextureMapper(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        switch (actionId) {
            // Maps the texture response into catalog entities, skipping categories without styles
            default: {
                // The DTO may be null. Both that case and a null resource list lead to no
                // categories, so copy gets an empty category list.
                AidTextureResponseDto aidTextureResponseDto = (AidTextureResponseDto)target;

                AidDesignerResourcesList resourcesList = (AidDesignerResourcesList)value;
                Intrinsics.checkNotNullParameter(resourcesList, "it");
                List<AidTextureCategoryDto> resources = aidTextureResponseDto != null ? aidTextureResponseDto.getResources() : null;
                Iterable categories = (Iterable)(resources == null ? EmptyList.INSTANCE : resources);

                // Categories with an empty style list are dropped before mapping; for example,
                // three categories with 4, 0 and 2 styles give two entities.
                ArrayList nonEmptyCategories = new ArrayList<>();
                for (Object element : categories) {
                    if (!((Collection)((AidTextureCategoryDto)element).getStyles()).isEmpty()) {
                        nonEmptyCategories.add(element);
                    }
                }

                // The value passed as initial capacity only affects allocation; ArrayList still
                // grows as entries are added.
                ArrayList categoryList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonEmptyCategories, 10));
                int size = nonEmptyCategories.size();
                int index = 0;
                while (index < size) {
                    Object element = nonEmptyCategories.get(index);
                    index++;
                    AidTextureCategoryDto aidTextureCategoryDto = (AidTextureCategoryDto)element;
                    Intrinsics.checkNotNullParameter(aidTextureCategoryDto, "<this>");
                    int sectionId = aidTextureCategoryDto.getSectionId();
                    String sectionName = aidTextureCategoryDto.getSectionName();
                    int upTime = aidTextureCategoryDto.getUpTime();
                    // Any positive upTime sets the flag; 0 or a negative value leaves is24HZ
                    // false.
                    boolean is24HZ = upTime > 0;
                    String lans = aidTextureCategoryDto.getLans();
                    Iterable<AidTextureResourceDto> styles = (Iterable)aidTextureCategoryDto.getStyles();
                    ArrayList styleList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(styles, 10));

                    for (AidTextureResourceDto aidTextureResourceDto : styles) {
                        Intrinsics.checkNotNullParameter(aidTextureResourceDto, "<this>");
                        int styleId = aidTextureResourceDto.getStyleId();
                        String styleName = aidTextureResourceDto.getStyleName();
                        int type = aidTextureResourceDto.getType();
                        // Each style gets the same positive upTime test on its own value,
                        // separately from its category.
                        boolean styleUp = aidTextureResourceDto.getUpTime() > 0;
                        String styleLans = aidTextureResourceDto.getLans();
                        String url = aidTextureResourceDto.getUrl();
                        // Styles keep their order, and categories keep the order of the filtered
                        // list.
                        styleList.add(new TextureResourceEntity(styleId, styleName, styleLans, url, styleUp, type));
                    }

                    categoryList.add(new TextureCategoryEntity(sectionId, sectionName, is24HZ, lans, styleList));
                }

                // categoryList is the only new value given to copy.
                return resourcesList.copy(resourcesList.getRoomList(), resourcesList.getHueList(), resourcesList.getStyleList(), categoryList);
            }
            case 0: {
                Integer scrollToPos = (Integer)value;
                AiFilterActivity aiFilterActivity = (AiFilterActivity)target;
                // A null position leaves both the selection and the scroll untouched.
                if (scrollToPos != null) {
                    CategoryFilterAdapter categoryFilterAdapter = aiFilterActivity.categoryAdapter;
                    if (categoryFilterAdapter != null) {
                        int position = scrollToPos;
                        // Only the old and new rows are notified, each with payloadKey, instead of
                        // refreshing the whole list. When the two positions are equal, that row is
                        // notified twice.
                        int previousPosition = categoryFilterAdapter.selectedPosition;
                        Object payload = categoryFilterAdapter.payloadKey;
                        categoryFilterAdapter.notifyItemChanged(previousPosition, payload);
                        categoryFilterAdapter.selectedPosition = position;
                        categoryFilterAdapter.notifyItemChanged(position, payload);
                    }
                    ((AiFilterBinding)aiFilterActivity.getBinding()).categoryList.scrollToPosition(scrollToPos);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String url = (String)value;
                AidDesignerSettingActivity aidDesignerSettingActivity = (AidDesignerSettingActivity)target;
                Intrinsics.checkNotNullParameter(url, "it");
                aidDesignerSettingActivity.openSelectPhoto(url, false);
                return Unit.INSTANCE;
            }
        }
    }
}
