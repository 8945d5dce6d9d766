/*
 * Converts a stored anidub_items row into a PostDataModel field by field, renaming shortStory and
 * fullStory to short_story and full_story.
 */
package ru.syritro.kitsuapp.database.mappers

import ru.syritro.kitsuapp.database.pojo.AnidubItemPOJO
import ru.syritro.kitsuapp.genarel.IMapper
import ru.syritro.kitsuapp.models.PostDataModel

class AnidubItemMapper : IMapper<AnidubItemPOJO, PostDataModel> {
    /**
     * Precondition: xfields and title must be non-null, because the !! casts throw
     * NullPointerException otherwise.
     */
    override fun map(from: AnidubItemPOJO): PostDataModel = with(from) {
        PostDataModel(
            id = id,
            createAt = createAt,
            short_story = shortStory,
            full_story = fullStory,
            xfields = xfields!!,
            title = title!!,
            secondTitle = secondTitle,
            descr = descr,
            tags = tags,
            categoryId = categoryId,
            isMainScreen = isMainScreen
        )
    }
}
