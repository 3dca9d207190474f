/*
 * Keeps the book list that TafserBooksFragment observes: getBooks filters the repository's tafser
 * books by category and posts the result, which reaches observers on the main thread. A category
 * that no book has posts an empty list.
 */
package com.renrinex.tafser.fragments

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renrinex.core.api.data.TafserBook
import com.renrinex.core.reporistory.DataReporisitory

class TafserBooksViewModel @ViewModelInject constructor(val dataRepo: DataReporisitory) : ViewModel() {
    var books = MutableLiveData<List<TafserBook>>()

    fun getBooks(category: Int) {
        // Only the configuration's books of the given category (1 tafser, 2 elom, 3 translations).
        books.postValue(dataRepo.getTafserbooks().filter { it.category == category })
    }
}
