/*
 * Builds fixed, in-memory lists of tutorial videos, each pairing a title, a drawable resource for
 * its cover and a streaming URL. loadHomeVideo produces the short list of four entries, and
 * loadVideo starts from that list and appends six more, so the full list begins with the same four
 * entries in the same order. Each call constructs new Video objects and a new ArrayList, so a
 * caller can add to or remove from the returned list without affecting later calls. Nothing here
 * touches the network or storage; the URLs are only carried as strings.
 */
package com.welvotra.slobuxe.eguh.entity

import excel.xin.dsaiwh.R

/**
 * cover is an Int because it holds an R.mipmap resource id, not image data, and url is stored
 * exactly as given, already percent-encoded.
 */
class Video(val title: String, val cover: Int, val url: String) {

    companion object {

        /**
         * Returns a new four-item list on every call, in the order the entries are written here.
         */
        fun loadHomeVideo(): ArrayList<Video> {
            return arrayListOf(
                Video(
                    "常用日期与时间运算",
                    R.mipmap.ic_video_cover01,
                    "https://media.example/video/Excel/3/TeacherExcel1800%E5%88%86%E9%92%9F%E8%A7%86%E9%A2%91%E6%95%99%E7%A8%8B/14.14%E3%80%81Excel%E5%B8%B8%E7%94%A8%E6%97%A5%E6%9C%9F%E4%B8%8E%E6%97%B6%E9%97%B4%E8%BF%90%E7%AE%97.mp4?OSSAccessKeyId=YOUR_ACCESS_KEY_ID&Expires=361611993477&Signature=YOUR_SIGNATURE"
                ),
                Video(
                    "条件格式与公式",
                    R.mipmap.ic_video_cover02,
                    "https://media.example/video/Excel/3/TeacherExcel1800%E5%88%86%E9%92%9F%E8%A7%86%E9%A2%91%E6%95%99%E7%A8%8B/15.15%E3%80%81Excel%E6%9D%A1%E4%BB%B6%E6%A0%BC%E5%BC%8F%E4%B8%8E%E5%85%AC%E5%BC%8F.mp4?OSSAccessKeyId=YOUR_ACCESS_KEY_ID&Expires=3601611993510&Signature=YOUR_SIGNATURE"
                ),
                Video(
                    "查找、替换及定位",
                    R.mipmap.ic_video_cover03,
                    "https://media.example/video/Excel/3/TeacherExcel1800%E5%88%86%E9%92%9F%E8%A7%86%E9%A2%91%E6%95%99%E7%A8%8B/3.03%E3%80%81Excel_%E6%9F%A5%E6%89%BE%E3%80%81%E6%9B%BF%E6%8D%A2%E5%8F%8A%E5%AE%9A%E4%BD%8D.mp4?OSSAccessKeyId=YOUR_ACCESS_KEY_ID&Expires=3601611993547&Signature=YOUR_SIGNATURE"
                ),
                Video(
                    "IF函数",
                    R.mipmap.ic_video_cover04,
                    "https://media.example/video/%E6%96%B0word/%E6%8E%A8%E8%8D%90/30%E4%B8%AAWord%E5%B8%B8%E8%A7%81%E6%A3%98%E6%89%8B%E9%97%AE%E9%A2%98%E8%A7%A3%E5%86%B3%E6%96%B9%E6%B3%95.mp4?OSSAccessKeyId=YOUR_ACCESS_KEY_ID&Expires=3601611747248&Signature=YOUR_SIGNATURE"
                )
            )
        }

        /**
         * Builds the full ten-item list: the four home videos at indices 0 to 3, then the cover05
         * through cover10 entries at indices 4 to 9.
         */
        fun loadVideo(): ArrayList<Video> {
            // Reusing loadHomeVideo keeps the first four entries identical to the home list, and
            // because it returns a fresh ArrayList, the adds below change no list handed out
            // earlier.
            val items = loadHomeVideo()
            // Each add appends to the end, so the order of these calls sets positions 4 through 9.
            items.add(
                Video(
                    "编制现金流量表",
                    R.mipmap.ic_video_cover05,
                    "https://media.example/video/Excel/3/Excel%20%E5%9C%A8%E8%B4%A2%E5%8A%A1%E4%B8%AD%E7%9A%84%E5%BA%94%E7%94%A8/20.4.3%E7%BC%96%E5%88%B6%E7%8E%B0%E9%87%91%E6%B5%81%E9%87%8F%E8%A1%A8.mp4?OSSAccessKeyId=YOUR_ACCESS_KEY_ID&Expires=3601611993666&Signature=YOUR_SIGNATURE"
                )
            )
            items.add(
                Video(
                    "簇状柱形图与柱形图表",
                    R.mipmap.ic_video_cover06,
                    "https://media.example/video/Excel/3/Excel%E5%9B%BE%E8%A1%A8%E5%88%B6%E4%BD%9C%E6%94%BB%E7%95%A5/1.2%E7%AC%AC%E4%B8%80%E9%9B%86_%E7%B0%87%E7%8A%B6%E6%9F%B1%E5%BD%A2%E5%9B%BE%E4%B8%8E%E6%9F%B1%E5%BD%A2%E5%9B%BE%E8%A1%A8.mp4?OSSAccessKeyId=YOUR_ACCESS_KEY_ID&Expires=36001611993753&Signature=YOUR_SIGNATURE"
                )
            )
            items.add(
                Video(
                    "堆积和百分比堆积应用",
                    R.mipmap.ic_video_cover07,
                    "https://media.example/video/Excel/3/Excel%E5%9B%BE%E8%A1%A8%E5%88%B6%E4%BD%9C%E6%94%BB%E7%95%A5/2.3%E7%AC%AC%E4%BA%8C%E9%9B%86_%E5%A0%86%E7%A7%AF%E5%92%8C%E7%99%BE%E5%88%86%E6%AF%94%E5%A0%86%E7%A7%AF%E5%BA%94%E7%94%A8.mp4?OSSAccessKeyId=YOUR_ACCESS_KEY_ID&Expires=3601611993781&Signature=YOUR_SIGNATURE"
                )
            )
            items.add(
                Video(
                    "制作销售业绩表",
                    R.mipmap.ic_video_cover08,
                    "https://media.example/video/Excel/1/3.1.3_%E5%88%B6%E4%BD%9C%E9%94%80%E5%94%AE%E4%B8%9A%E7%BB%A9%E8%A1%A8_%E4%B8%80%E4%BA%9B%E7%AE%80%E5%8D%95%E5%8A%9F%E8%83%BD%E6%93%8D%E4%BD%9C.mp4?OSSAccessKeyId=YOUR_ACCESS_KEY_ID&Expires=3601611993820&Signature=YOUR_SIGNATURE"
                )
            )
            items.add(
                Video(
                    "设置常用字体和设置边框、填充色",
                    R.mipmap.ic_video_cover09,
                    "https://media.example/video/Excel/1/4.1.4_%E8%AE%BE%E7%BD%AE%E5%B8%B8%E7%94%A8%E5%AD%97%E4%BD%93%E5%92%8C%E8%AE%BE%E7%BD%AE%E8%BE%B9%E6%A1%86%E3%80%81%E5%A1%AB%E5%85%85%E8%89%B2.mp4?OSSAccessKeyId=YOUR_ACCESS_KEY_ID&Expires=361611993856&Signature=YOUR_SIGNATURE"
                )
            )
            items.add(
                Video(
                    "快速录入数据录入相同数据",
                    R.mipmap.ic_video_cover10,
                    "https://media.example/video/Excel/1/5.1.5_%E5%BF%AB%E9%80%9F%E5%BD%95%E5%85%A5%E6%95%B0%E6%8D%AE%E5%BD%95%E5%85%A5%E7%9B%B8%E5%90%8C%E6%95%B0%E6%8D%AE.mp4?OSSAccessKeyId=YOUR_ACCESS_KEY_ID&Expires=361611993886&Signature=YOUR_SIGNATURE"
                )
            )
            return items
        }
    }

}
