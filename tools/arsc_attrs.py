#!/usr/bin/env python3
"""Gives the linked resources the type and entry ids of the committed R classes where aapt v1 can't.

Usage: python3 tools/arsc_attrs.py RESOURCES_AP_ R_DIR COMMITTED_R.java... (run by tools/resources.py).
aapt v1 wants attr as the first type, so attrs can't be pinned in public.xml: here each type named in the
committed R classes gets their type id (the types in its way take the freed ids) and each entry named
there gets their entry index (the others keep theirs where free, else take the lowest free ones).
Every id that moves is rewritten in resources.arsc (reference values, bag parents, bag keys, bags
re-sorted by key), in the compiled XML files (resource map, typed values, attributes re-sorted by
resource id) and in the R.java files under R_DIR (ids, styleable arrays re-sorted with their indexes).
"""
import os
import re
import struct
import sys
import zipfile

NO_ENTRY = 0xFFFFFFFF
REFERENCE_TYPES = {0x01, 0x02, 0x07, 0x08}
ATTRS_END = 1 << 32  # attributes with no resource id stay after the others, as aapt puts them


def committed_ids(paths):
    """type name -> {entry name: resource id} from the committed R classes (decimal or hex)."""
    ids = {}
    for path in paths:
        kind = None
        with open(path, encoding='utf-8') as fh:
            for line in fh:
                m = re.search(r'class (\w+)', line)
                if m:
                    kind = m.group(1)
                m = re.search(r'static (?:final )?int (\w+) = (0x[0-9a-fA-F]+|\d+);', line)
                if m and kind != 'styleable':
                    ids.setdefault(kind, {}).setdefault(m.group(1), int(m.group(2), 0))
    return ids


def pool_strings(data, off):
    _, hsize, _, count, _, flags, start, _ = struct.unpack_from('<HHIIIIII', data, off)
    out = []
    for i in range(count):
        p = off + start + struct.unpack_from('<I', data, off + hsize + 4 * i)[0]
        if flags & 0x100:
            p += 2 if data[p] & 0x80 else 1
            n = data[p]
            if n & 0x80:
                n, p = (n & 0x7f) << 8 | data[p + 1], p + 2
            else:
                p += 1
            out.append(data[p:p + n].decode('utf-8', 'replace'))
        else:
            n = struct.unpack_from('<H', data, p)[0]
            if n & 0x8000:
                n, p = (n & 0x7fff) << 16 | struct.unpack_from('<H', data, p + 2)[0], p + 4
            else:
                p += 2
            out.append(data[p:p + 2 * n].decode('utf-16-le', 'replace'))
    return out


def chunks(data, start, end):
    while start < end:
        kind, hsize, size = struct.unpack_from('<HHI', data, start)
        yield kind, hsize, start, size
        start += size


def fix_value(buf, p, remap):
    """Rewrites the Res_value at p if it refers to a moved id."""
    if buf[p + 3] in REFERENCE_TYPES:
        data = struct.unpack_from('<I', buf, p + 4)[0]
        struct.pack_into('<I', buf, p + 4, remap.get(data, data))


def fix_entry(buf, p, remap):
    size, flags = struct.unpack_from('<HH', buf, p)
    if not flags & 1:
        fix_value(buf, p + size, remap)
        return
    parent, count = struct.unpack_from('<II', buf, p + 8)
    struct.pack_into('<I', buf, p + 8, remap.get(parent, parent))
    maps = []
    for q in range(p + size, p + size + 12 * count, 12):
        value = bytearray(buf[q + 4:q + 12])
        fix_value(value, 0, remap)
        name = struct.unpack_from('<I', buf, q)[0]
        maps.append((remap.get(name, name), value))
    maps.sort(key=lambda m: m[0])  # the runtime merges and searches bags by key
    for q, (name, value) in zip(range(p + size, p + size + 12 * count, 12), maps):
        struct.pack_into('<I', buf, q, name)
        buf[q + 4:q + 12] = value


def new_places(current, wanted, limit=None):
    """current: key -> place; wanted: key -> place for some keys (places reserved even if the key is
    absent). Keys wanted keep their place, the others theirs where free, else the lowest free ones."""
    taken = set(wanted.values())
    placed = {k: wanted[k] for k in current if k in wanted}
    for k, place in sorted(current.items(), key=lambda e: e[1]):
        if k not in placed and place not in taken:
            placed[k] = place
            taken.add(place)
    free = (i for i in range(limit or 1 << 30) if i not in taken)
    for k, place in sorted(current.items(), key=lambda e: e[1]):
        if k not in placed:
            placed[k] = next(free)
    return placed


def remap_package(data, off, size, committed):
    """Returns (the package chunk rewritten, old id -> new id)."""
    hsize = struct.unpack_from('<H', data, off + 2)[0]
    pkg_id, = struct.unpack_from('<I', data, off + 8)
    type_strings, _, key_strings = struct.unpack_from('<III', data, off + 268)
    type_names = pool_strings(data, off + type_strings)
    keys = pool_strings(data, off + key_strings)
    specs, types, others = {}, {}, []
    for kind, chsize, start, csize in chunks(data, off + hsize, off + size):
        if kind == 0x0202:
            specs[data[start + 8]] = (chsize, start, csize)
        elif kind == 0x0201:
            if data[start + 9] & 0x03:
                sys.exit('arsc_attrs: sparse or 16-bit offset type chunks are not handled')
            types.setdefault(data[start + 8], []).append((chsize, start, csize))
        elif start - off not in (type_strings, key_strings):
            others.append(data[start:start + csize])

    wanted = {}
    for name in type_names:
        tids = {(v >> 16) & 0xff for v in committed.get(name, {}).values()}
        if len(tids) == 1:
            wanted[name] = tids.pop() - 1
    new_type = {type_names.index(n) + 1: i + 1 for n, i in
                new_places({n: i for i, n in enumerate(type_names)}, wanted, len(type_names)).items()}

    new_entry, counts, remap = {}, {}, {}
    for tid, (chsize, start, csize) in specs.items():
        count = struct.unpack_from('<I', data, start + 12)[0]
        names = {}
        for thsize, tstart, _ in types.get(tid, []):
            first = tstart + struct.unpack_from('<I', data, tstart + 16)[0]
            for i, o in enumerate(struct.unpack_from('<%dI' % count, data, tstart + thsize)):
                if o != NO_ENTRY:
                    names.setdefault(keys[struct.unpack_from('<I', data, first + o + 4)[0]].replace('.', '_'), i)
        want = {n: v & 0xffff for n, v in committed.get(type_names[tid - 1], {}).items()
                if (v >> 16) & 0xff == new_type[tid]}
        placed = new_places(names, want)
        new_entry[tid] = {names[n]: i for n, i in placed.items()}
        counts[tid] = max([count] + [i + 1 for i in placed.values()])
        for old, new in new_entry[tid].items():
            if (tid, old) != (new_type[tid], new):
                remap[pkg_id << 24 | tid << 16 | old] = pkg_id << 24 | new_type[tid] << 16 | new

    body = []
    for tid in sorted(specs, key=lambda t: new_type[t]):
        chsize, start, csize = specs[tid]
        count = struct.unpack_from('<I', data, start + 12)[0]
        flags = [0] * counts[tid]
        for i, f in enumerate(struct.unpack_from('<%dI' % count, data, start + chsize)):
            if i in new_entry[tid]:
                flags[new_entry[tid][i]] = f
        head = bytearray(data[start:start + chsize])
        head[8] = new_type[tid]
        struct.pack_into('<I', head, 4, chsize + 4 * counts[tid])
        struct.pack_into('<I', head, 12, counts[tid])
        body.append(bytes(head) + struct.pack('<%dI' % counts[tid], *flags) + data[start + chsize + 4 * count:start + csize])
        for thsize, tstart, tsize in types.get(tid, []):
            first = struct.unpack_from('<I', data, tstart + 16)[0]
            offsets = [NO_ENTRY] * counts[tid]
            entries = bytearray(data[tstart + first:tstart + tsize])
            for i, o in enumerate(struct.unpack_from('<%dI' % count, data, tstart + thsize)):
                if o != NO_ENTRY:
                    offsets[new_entry[tid][i]] = o
            for o in set(offsets) - {NO_ENTRY}:
                fix_entry(entries, o, remap)
            head = bytearray(data[tstart:tstart + thsize])
            gap = data[tstart + thsize + 4 * count:tstart + first]
            head[8] = new_type[tid]
            struct.pack_into('<I', head, 12, counts[tid])
            struct.pack_into('<I', head, 16, thsize + 4 * counts[tid] + len(gap))
            struct.pack_into('<I', head, 4, thsize + 4 * counts[tid] + len(gap) + len(entries))
            body.append(bytes(head) + struct.pack('<%dI' % counts[tid], *offsets) + gap + bytes(entries))

    key_end = off + key_strings + struct.unpack_from('<I', data, off + key_strings + 4)[0]
    pools = bytearray(data[off + type_strings:key_end])
    if type_strings != hsize or pools[:2] != b'\x01\x00' or struct.unpack_from('<I', pools, 4)[0] != key_strings - type_strings:
        sys.exit('arsc_attrs: the type and key string pools are not where aapt v1 puts them')
    phsize = struct.unpack_from('<H', pools, 2)[0]
    old = struct.unpack_from('<%dI' % len(type_names), pools, phsize)
    new = list(old)
    for tid, nid in new_type.items():
        new[nid - 1] = old[tid - 1]
    struct.pack_into('<%dI' % len(type_names), pools, phsize, *new)
    struct.pack_into('<I', pools, 16, struct.unpack_from('<I', pools, 16)[0] & ~1)  # no longer sorted
    out = bytearray(data[off:off + hsize]) + pools + b''.join(body) + b''.join(others)
    struct.pack_into('<I', out, 4, len(out))
    return bytes(out), remap


def remap_table(data, committed):
    hsize = struct.unpack_from('<H', data, 2)[0]
    parts, remap = [], {}
    for kind, _, start, size in chunks(data, hsize, len(data)):
        if kind == 0x0200 and struct.unpack_from('<I', data, start + 8)[0] == 0x7f:
            chunk, remap = remap_package(data, start, size, committed)
            parts.append(chunk)
        else:
            parts.append(data[start:start + size])
    out = bytearray(data[:hsize]) + b''.join(parts)
    struct.pack_into('<I', out, 4, len(out))
    return bytes(out), remap


def remap_xml(data, remap):
    """A compiled XML file with its resource map, typed values and attribute order rewritten."""
    buf = bytearray(data)
    res_ids = []
    for kind, hsize, start, size in chunks(buf, struct.unpack_from('<H', buf, 2)[0], len(buf)):
        if kind == 0x0180:
            res_ids = list(struct.unpack_from('<%dI' % ((size - hsize) // 4), buf, start + hsize))
            res_ids = [remap.get(r, r) for r in res_ids]
            struct.pack_into('<%dI' % len(res_ids), buf, start + hsize, *res_ids)
        elif kind == 0x0104:
            fix_value(buf, start + hsize + 4, remap)
        elif kind == 0x0102:
            ext = start + hsize
            first, width, count = struct.unpack_from('<HHH', buf, ext + 8)
            places = range(ext + first, ext + first + width * count, width)
            records, order = [], []
            for i, p in enumerate(places):
                fix_value(buf, p + 12, remap)
                records.append(bytes(buf[p:p + width]))
                name = struct.unpack_from('<I', buf, p + 4)[0]
                rid = res_ids[name] if name < len(res_ids) else 0
                order.append((rid or ATTRS_END + i, i))
            order = [i for _, i in sorted(order)]
            if order != list(range(count)):
                for p, i in zip(places, order):
                    buf[p:p + width] = records[i]
                indexes = struct.unpack_from('<HHH', buf, ext + 14)
                struct.pack_into('<HHH', buf, ext + 14, *[order.index(x - 1) + 1 if x else 0 for x in indexes])
    return bytes(buf)


def remap_r_java(text, remap):
    """An aapt R.java with moved ids rewritten, styleable arrays re-sorted and their indexes following."""
    text = re.sub(r'0x7f[0-9a-f]{6}', lambda m: '0x%08x' % remap.get(int(m.group(0), 16), int(m.group(0), 16)), text)
    at = text.find('class styleable')
    if at < 0:
        return text
    moved = {}  # array name -> old position -> new position

    def sort_array(m):
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-f]+', m.group(3))]
        order = sorted(range(len(ids)), key=lambda i: ids[i])
        if order == list(range(len(ids))):
            return m.group(0)
        moved[m.group(2)] = {old: new for new, old in enumerate(order)}
        rows = [', '.join('0x%08x' % ids[i] for i in order[k:k + 4]) for k in range(0, len(order), 4)]
        return '%s{\n            %s\n        };' % (m.group(1), ',\n            '.join(rows))

    array = re.compile(r'(int\[\] (\w+) = )\{([^}]*)\};')
    tail = array.sub(sort_array, text[at:])
    if moved:
        current = [None]

        def fix_index(m):
            if m.group(1):
                current[0] = m.group(1)
                return m.group(0)
            name, index = m.group(2), int(m.group(3))
            if current[0] in moved and name.startswith(current[0] + '_'):
                return m.group(0)[:m.start(3) - m.start(0)] + str(moved[current[0]][index]) + ';'
            return m.group(0)
        tail = re.sub(r'int\[\] (\w+) =|int (\w+)\s*=\s*(\d+);', fix_index, tail)
    return text[:at] + tail


def remap_apk(apk, r_dir, committed_r):
    committed = committed_ids(committed_r)
    with zipfile.ZipFile(apk) as zin:
        entries = [(info, zin.read(info)) for info in zin.infolist()]
    table = next(data for info, data in entries if info.filename == 'resources.arsc')
    table, remap = remap_table(table, committed)
    with zipfile.ZipFile(apk + '.tmp', 'w') as zout:
        for info, data in entries:
            if info.filename == 'resources.arsc':
                data = table
            elif info.filename.endswith('.xml') and data[:4] == b'\x03\x00\x08\x00':
                data = remap_xml(data, remap)
            zout.writestr(info, data)
    os.replace(apk + '.tmp', apk)
    for folder, _, files in os.walk(r_dir):
        if 'R.java' in files:
            path = os.path.join(folder, 'R.java')
            with open(path, encoding='utf-8') as fh:
                text = fh.read()
            with open(path, 'w', encoding='utf-8') as fh:
                fh.write(remap_r_java(text, remap))


if __name__ == '__main__':
    remap_apk(sys.argv[1], sys.argv[2], sys.argv[3:])
