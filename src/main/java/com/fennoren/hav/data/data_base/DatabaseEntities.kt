package com.fennoren.hav.data.data_base

/**
 * Table names shared by the entities, the DAO queries and the generated _Impl classes.
 */
object DatabaseEntities {
    const val SCORE_TABLE = "tbl_score"
    const val STEP_TABLE = "tbl_step"
    const val CALORIE_TABLE = "tbl_calorie"
    const val HAV_CACHE_TABLE = "tbl_hav_cache"
    const val CONFIG_TABLE = "tbl_config"
}
