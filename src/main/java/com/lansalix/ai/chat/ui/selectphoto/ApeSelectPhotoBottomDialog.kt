/*
 * Photo picker whose options come from a fixed set of demo items, keeping only those whose func
 * equals the selected index.
 */
package com.lansalix.ai.chat.ui.selectphoto

import app.selectphoto.SelectPhotoBean

class ApeSelectPhotoBottomDialog : NewSelectPhotoBottomDialog() {

    override fun getPhotoOptions(): List<SelectPhotoBean> {
        // 按照显示需求过滤不显示的demo
        val needDemoList = arrayOf(
            DemoPhotoItem.removeDemo1,
            DemoPhotoItem.removeDemo2,
            DemoPhotoItem.HairMaleDemo,
            DemoPhotoItem.HairFemaleDemo,
            DemoPhotoItem.EnhancePlantsDemo,
            DemoPhotoItem.EnhanceAnimalDemo,
            DemoPhotoItem.EnhancePersonDemo,
            DemoPhotoItem.RestoreDemo1,
            DemoPhotoItem.RestoreDemo2,
        )
        val result = mutableListOf<SelectPhotoBean>()
        needDemoList.forEach {
            // Matches keep the array's order; if no demo's func equals selectedIndex, the result
            // is empty.
            if (it.func == selectedIndex) {
                result.add(
                    SelectPhotoBean(
                        it, it.picRes, it.txtRes
                    )
                )
            }
        }
        return result
    }
}
